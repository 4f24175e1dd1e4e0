/*
 * Gives typed references to the views of the tc_champ_cell_locked layout, so callers need no
 * repeated ID lookups. Both inflate overloads end in bind, and bind can also be called directly on
 * a view inflated elsewhere. bind finds each required child by ID and passes them all to the
 * private constructor. The layout root must be an ObservableVerticalScrollView, and it is stored
 * both as the root and as verticalBracketScroller. Every child field here is required, so bind
 * either returns a binding with all fields filled or throws, naming the first ID it could not
 * find.
 */
package com.solrotix.droid.bracket_bound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrotix.droid.bracket_bound.R;
import com.solrotix.droid.tc.ui.vertbrac.ObservableVerticalScrollView;
import com.solrotix.widgets.CombinerNetworkImageView;
import com.solrotix.widgets.fontable.EspnFontableTextView;

public final class TcChampCellLockedBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot. bind stores this same object in
   * verticalBracketScroller too.
   */
  @NonNull
  private final ObservableVerticalScrollView rootView;

  @NonNull
  public final EspnFontableTextView actualChampLabel;

  @NonNull
  public final CombinerNetworkImageView actualChampLogo;

  @NonNull
  public final LinearLayout champCellPrelock;

  @NonNull
  public final EspnFontableTextView champStatusLabel;

  @NonNull
  public final CombinerNetworkImageView champTeamLogo;

  @NonNull
  public final EspnFontableTextView championshipLabel;

  @NonNull
  public final EspnFontableTextView championshipLocation;

  @NonNull
  public final View gameCellPlaceholder;

  @NonNull
  public final View logoSeparatorBorder;

  @NonNull
  public final EspnFontableTextView tieBreaker1;

  @NonNull
  public final EspnFontableTextView tieBreaker2;

  @NonNull
  public final LinearLayout tiebreakerRow;

  /**
   * This field comes from no child lookup: bind casts the root view itself into it, so it is the
   * same object getRoot returns.
   */
  @NonNull
  public final ObservableVerticalScrollView verticalBracketScroller;

  @NonNull
  public final EspnFontableTextView yourPickLabel;

  /**
   * Private, so instances exist only after bind has found every required view. The constructor
   * just stores the references it is given.
   */
  private TcChampCellLockedBinding(@NonNull ObservableVerticalScrollView rootView,
      @NonNull EspnFontableTextView actualChampLabel,
      @NonNull CombinerNetworkImageView actualChampLogo,
      @NonNull LinearLayout champCellPrelock, @NonNull EspnFontableTextView champStatusLabel,
      @NonNull CombinerNetworkImageView champTeamLogo,
      @NonNull EspnFontableTextView championshipLabel,
      @NonNull EspnFontableTextView championshipLocation, @NonNull View gameCellPlaceholder,
      @NonNull View logoSeparatorBorder, @NonNull EspnFontableTextView tieBreaker1,
      @NonNull EspnFontableTextView tieBreaker2, @NonNull LinearLayout tiebreakerRow,
      @NonNull ObservableVerticalScrollView verticalBracketScroller,
      @NonNull EspnFontableTextView yourPickLabel) {
    this.rootView = rootView;
    this.actualChampLabel = actualChampLabel;
    this.actualChampLogo = actualChampLogo;
    this.champCellPrelock = champCellPrelock;
    this.champStatusLabel = champStatusLabel;
    this.champTeamLogo = champTeamLogo;
    this.championshipLabel = championshipLabel;
    this.championshipLocation = championshipLocation;
    this.gameCellPlaceholder = gameCellPlaceholder;
    this.logoSeparatorBorder = logoSeparatorBorder;
    this.tieBreaker1 = tieBreaker1;
    this.tieBreaker2 = tieBreaker2;
    this.tiebreakerRow = tiebreakerRow;
    this.verticalBracketScroller = verticalBracketScroller;
    this.yourPickLabel = yourPickLabel;
  }

  @Override
  @NonNull
  public ObservableVerticalScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater ignores the layout params on the layout's root
   * element. Same as inflate(inflater, null, false).
   */
  @NonNull
  public static TcChampCellLockedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TcChampCellLockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // from that parent without adding it. Attaching happens below only on request, so
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.tc_champ_cell_locked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that is the root of this layout, wherever it was inflated. The root must be
   * an ObservableVerticalScrollView, or the casts below throw ClassCastException.
   */
  @NonNull
  public static TcChampCellLockedBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still names the view that was missing.
      // For example, if only champ_status_label is absent, the first three lookups succeed and the
      // error reports champ_status_label.
      id = R.id.actual_champ_label;
      EspnFontableTextView actualChampLabel = rootView.findViewById(id);
      if (actualChampLabel == null) {
        break missingId;
      }

      id = R.id.actual_champ_logo;
      CombinerNetworkImageView actualChampLogo = rootView.findViewById(id);
      if (actualChampLogo == null) {
        break missingId;
      }

      id = R.id.champ_cell_prelock;
      LinearLayout champCellPrelock = rootView.findViewById(id);
      if (champCellPrelock == null) {
        break missingId;
      }

      id = R.id.champ_status_label;
      EspnFontableTextView champStatusLabel = rootView.findViewById(id);
      if (champStatusLabel == null) {
        break missingId;
      }

      id = R.id.champ_team_logo;
      CombinerNetworkImageView champTeamLogo = rootView.findViewById(id);
      if (champTeamLogo == null) {
        break missingId;
      }

      id = R.id.championship_label;
      EspnFontableTextView championshipLabel = rootView.findViewById(id);
      if (championshipLabel == null) {
        break missingId;
      }

      id = R.id.championship_location;
      EspnFontableTextView championshipLocation = rootView.findViewById(id);
      if (championshipLocation == null) {
        break missingId;
      }

      id = R.id.game_cell_placeholder;
      View gameCellPlaceholder = rootView.findViewById(id);
      if (gameCellPlaceholder == null) {
        break missingId;
      }

      id = R.id.logo_separator_border;
      View logoSeparatorBorder = rootView.findViewById(id);
      if (logoSeparatorBorder == null) {
        break missingId;
      }

      id = R.id.tie_breaker_1;
      EspnFontableTextView tieBreaker1 = rootView.findViewById(id);
      if (tieBreaker1 == null) {
        break missingId;
      }

      id = R.id.tie_breaker_2;
      EspnFontableTextView tieBreaker2 = rootView.findViewById(id);
      if (tieBreaker2 == null) {
        break missingId;
      }

      id = R.id.tiebreaker_row;
      LinearLayout tiebreakerRow = rootView.findViewById(id);
      if (tiebreakerRow == null) {
        break missingId;
      }

      // The scroller is the root itself, so it needs no lookup or null check, and id stays as it
      // was.
      ObservableVerticalScrollView verticalBracketScroller = (ObservableVerticalScrollView) rootView;

      id = R.id.your_pick_label;
      EspnFontableTextView yourPickLabel = rootView.findViewById(id);
      if (yourPickLabel == null) {
        break missingId;
      }

      return new TcChampCellLockedBinding((ObservableVerticalScrollView) rootView, actualChampLabel,
          actualChampLogo, champCellPrelock, champStatusLabel, champTeamLogo, championshipLabel,
          championshipLocation, gameCellPlaceholder, logoSeparatorBorder, tieBreaker1, tieBreaker2,
          tiebreakerRow, verticalBracketScroller, yourPickLabel);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name for the message, and the method throws rather than returning a
    // binding with some fields unset.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
