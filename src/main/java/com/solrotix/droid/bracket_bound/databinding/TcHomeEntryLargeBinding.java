/*
 * Holds direct references to the views of the tc_home_entry_large layout so callers can reach them
 * without looking up ids again. Both inflate overloads build the view tree and pass its root to
 * bind. bind resolves eighteen child ids in a fixed order, then passes them and the root, cast to
 * HomeEntryCell, to the private constructor. If any id is absent, bind stops at the first one and
 * throws a NullPointerException that names it, so a returned binding always has every field
 * filled. An instance keeps no other state, and all its fields are final.
 */
package com.solrotix.droid.bracket_bound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solrotix.droid.bracket_bound.R;
import com.solrotix.droid.tc.view.HomeEntryCell;
import com.solrotix.droid.tc.view.util.CollapsibleView;
import com.solrotix.widgets.GlideCombinerImageView;
import com.solrotix.widgets.fontable.EspnFontableTextView;

/**
 * Every public field is a non-null view taken from the same inflated tree, so the fields stay
 * valid for as long as that tree is in use; nothing here re-queries or swaps views later.
 */
public final class TcHomeEntryLargeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object bind received, already cast to
   * HomeEntryCell.
   */
  @NonNull
  private final HomeEntryCell rootView;

  @NonNull
  public final ImageView bracketPerformance;

  @NonNull
  public final View clickArea;

  @NonNull
  public final View divOne;

  @NonNull
  public final View divTwo;

  @NonNull
  public final GlideCombinerImageView entryChampionImage;

  @NonNull
  public final View groupTopDivider;

  @NonNull
  public final CollapsibleView groupView;

  @NonNull
  public final RecyclerView groupsRecyclerView;

  @NonNull
  public final View hDivider;

  @NonNull
  public final EspnFontableTextView maxPoints;

  @NonNull
  public final EspnFontableTextView maxPointsText;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final EspnFontableTextView nameLabel;

  @NonNull
  public final EspnFontableTextView percentage;

  @NonNull
  public final EspnFontableTextView percentageText;

  @NonNull
  public final EspnFontableTextView points;

  @NonNull
  public final EspnFontableTextView pointsText;

  @NonNull
  public final EspnFontableTextView postLockNoEntries;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only after every
   * lookup has succeeded.
   */
  private TcHomeEntryLargeBinding(@NonNull HomeEntryCell rootView,
      @NonNull ImageView bracketPerformance, @NonNull View clickArea, @NonNull View divOne,
      @NonNull View divTwo, @NonNull GlideCombinerImageView entryChampionImage,
      @NonNull View groupTopDivider, @NonNull CollapsibleView groupView,
      @NonNull RecyclerView groupsRecyclerView, @NonNull View hDivider,
      @NonNull EspnFontableTextView maxPoints, @NonNull EspnFontableTextView maxPointsText,
      @NonNull ImageView moreIcon, @NonNull EspnFontableTextView nameLabel,
      @NonNull EspnFontableTextView percentage, @NonNull EspnFontableTextView percentageText,
      @NonNull EspnFontableTextView points, @NonNull EspnFontableTextView pointsText,
      @NonNull EspnFontableTextView postLockNoEntries) {
    this.rootView = rootView;
    this.bracketPerformance = bracketPerformance;
    this.clickArea = clickArea;
    this.divOne = divOne;
    this.divTwo = divTwo;
    this.entryChampionImage = entryChampionImage;
    this.groupTopDivider = groupTopDivider;
    this.groupView = groupView;
    this.groupsRecyclerView = groupsRecyclerView;
    this.hDivider = hDivider;
    this.maxPoints = maxPoints;
    this.maxPointsText = maxPointsText;
    this.moreIcon = moreIcon;
    this.nameLabel = nameLabel;
    this.percentage = percentage;
    this.percentageText = percentageText;
    this.points = points;
    this.pointsText = pointsText;
    this.postLockNoEntries = postLockNoEntries;
  }

  /**
   * Narrows ViewBinding's View return type to HomeEntryCell, so callers can use the cell's own
   * methods without a cast.
   */
  @Override
  @NonNull
  public HomeEntryCell getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no ViewGroup from which to build LayoutParams for the root,
   * so the root's layout_ attributes are not applied until something else gives it params.
   */
  @NonNull
  public static TcHomeEntryLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TcHomeEntryLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent only supplies LayoutParams for the root, so
    // the inflater returns the root itself rather than the parent, and bind receives the cell in
    // both cases.
    View root = inflater.inflate(R.layout.tc_home_entry_large, parent, false);
    // A true attachToParent with a null parent fails at addView, so a parent is required whenever
    // attaching is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child of rootView by id; findViewById also matches rootView itself and searches
   * every descendant. The lookup order follows the field names alphabetically. rootView must be
   * the cell inflated from this layout, or the cast at the end fails.
   */
  @NonNull
  public static TcHomeEntryLargeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The block only ends through a break, because its last statement returns; so any code after
    // the block runs only when a lookup came back null.
    missingId: {
      id = R.id.bracket_performance;
      ImageView bracketPerformance = rootView.findViewById(id);
      if (bracketPerformance == null) {
        break missingId;
      }

      id = R.id.click_area;
      View clickArea = rootView.findViewById(id);
      if (clickArea == null) {
        break missingId;
      }

      id = R.id.div_one;
      View divOne = rootView.findViewById(id);
      if (divOne == null) {
        break missingId;
      }

      id = R.id.div_two;
      View divTwo = rootView.findViewById(id);
      if (divTwo == null) {
        break missingId;
      }

      id = R.id.entry_champion_image;
      GlideCombinerImageView entryChampionImage = rootView.findViewById(id);
      if (entryChampionImage == null) {
        break missingId;
      }

      id = R.id.group_top_divider;
      View groupTopDivider = rootView.findViewById(id);
      if (groupTopDivider == null) {
        break missingId;
      }

      id = R.id.groupView;
      CollapsibleView groupView = rootView.findViewById(id);
      if (groupView == null) {
        break missingId;
      }

      id = R.id.groupsRecyclerView;
      RecyclerView groupsRecyclerView = rootView.findViewById(id);
      if (groupsRecyclerView == null) {
        break missingId;
      }

      id = R.id.h_divider;
      View hDivider = rootView.findViewById(id);
      if (hDivider == null) {
        break missingId;
      }

      id = R.id.max_points;
      EspnFontableTextView maxPoints = rootView.findViewById(id);
      if (maxPoints == null) {
        break missingId;
      }

      id = R.id.max_points_text;
      EspnFontableTextView maxPointsText = rootView.findViewById(id);
      if (maxPointsText == null) {
        break missingId;
      }

      id = R.id.more_icon;
      ImageView moreIcon = rootView.findViewById(id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.name_label;
      EspnFontableTextView nameLabel = rootView.findViewById(id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.percentage;
      EspnFontableTextView percentage = rootView.findViewById(id);
      if (percentage == null) {
        break missingId;
      }

      id = R.id.percentage_text;
      EspnFontableTextView percentageText = rootView.findViewById(id);
      if (percentageText == null) {
        break missingId;
      }

      id = R.id.points;
      EspnFontableTextView points = rootView.findViewById(id);
      if (points == null) {
        break missingId;
      }

      id = R.id.points_text;
      EspnFontableTextView pointsText = rootView.findViewById(id);
      if (pointsText == null) {
        break missingId;
      }

      id = R.id.post_lock_no_entries;
      EspnFontableTextView postLockNoEntries = rootView.findViewById(id);
      if (postLockNoEntries == null) {
        break missingId;
      }

      // The root is cast rather than looked up by id; a root that is not a HomeEntryCell throws
      // ClassCastException here even when all eighteen children were found.
      return new TcHomeEntryLargeBinding((HomeEntryCell) rootView, bracketPerformance, clickArea,
          divOne, divTwo, entryChampionImage, groupTopDivider, groupView, groupsRecyclerView,
          hDivider, maxPoints, maxPointsText, moreIcon, nameLabel, percentage, percentageText,
          points, pointsText, postLockNoEntries);
    }
    // id still holds the value set just before the failed lookup, because the break skips every
    // later assignment. If click_area is missing, for example, the message ends in "id/click_area"
    // and later ids such as div_one are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
