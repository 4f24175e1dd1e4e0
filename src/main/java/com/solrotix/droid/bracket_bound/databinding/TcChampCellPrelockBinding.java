/*
 * Binds the views of the tc_champ_cell_prelock layout to typed fields, with inflate handing off to
 * bind as the other bindings here do. Unlike those, it has two kinds of child. Most are required
 * and stop binding with a NullPointerException when absent. champCell, tiebreakerChampSeparator,
 * tiebreakerGroup1, tiebreakerGroup2 and tiebreakerLabel are looked up without any check and
 * stored as found, so callers must null-check those five fields before use. The root must be an
 * ObservableVerticalScrollView and also serves as verticalBracketScroller.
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
import com.solrotix.droid.tc.view.IconView;
import com.solrotix.widgets.CombinerNetworkImageView;
import com.solrotix.widgets.fontable.EspnFontableButton;
import com.solrotix.widgets.fontable.EspnFontableEditText;
import com.solrotix.widgets.fontable.EspnFontableTextView;

public final class TcChampCellPrelockBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot. It is the same object as verticalBracketScroller.
   */
  @NonNull
  private final ObservableVerticalScrollView rootView;

  /**
   * Nullable: bind stores whatever findViewById returns for champ_cell, so this is null when the
   * bound view tree has no such child.
   */
  @Nullable
  public final LinearLayout champCell;

  @NonNull
  public final LinearLayout champCellPrelock;

  @NonNull
  public final CombinerNetworkImageView champTeamLogo;

  @NonNull
  public final IconView champTeamLogoPlaceholder;

  @NonNull
  public final EspnFontableTextView championshipLabel;

  @NonNull
  public final EspnFontableTextView championshipLocation;

  @NonNull
  public final View gameCellPlaceholder;

  @NonNull
  public final IconView optIn1;

  @NonNull
  public final LinearLayout optIn1Area;

  @NonNull
  public final EspnFontableTextView optIn1Desc;

  @NonNull
  public final IconView optIn2;

  @NonNull
  public final LinearLayout optIn2Area;

  @NonNull
  public final EspnFontableTextView optIn2Desc;

  /**
   * Typed as EspnFontableEditText, so bind throws ClassCastException if the view found under this
   * ID is of another type.
   */
  @NonNull
  public final EspnFontableEditText tieBreaker1;

  @NonNull
  public final EspnFontableEditText tieBreaker2;

  /**
   * This and the next three tiebreaker fields are optional, like champCell. They are null when
   * absent and never cause the missing-view error.
   */
  @Nullable
  public final View tiebreakerChampSeparator;

  @Nullable
  public final LinearLayout tiebreakerGroup1;

  @Nullable
  public final LinearLayout tiebreakerGroup2;

  @Nullable
  public final EspnFontableTextView tiebreakerLabel;

  /**
   * Set by casting the root view, not by a child lookup, so it equals getRoot().
   */
  @NonNull
  public final ObservableVerticalScrollView verticalBracketScroller;

  @NonNull
  public final EspnFontableButton verticalBracketSubmitBtn;

  private TcChampCellPrelockBinding(@NonNull ObservableVerticalScrollView rootView,
      @Nullable LinearLayout champCell, @NonNull LinearLayout champCellPrelock,
      @NonNull CombinerNetworkImageView champTeamLogo,
      @NonNull IconView champTeamLogoPlaceholder,
      @NonNull EspnFontableTextView championshipLabel,
      @NonNull EspnFontableTextView championshipLocation, @NonNull View gameCellPlaceholder,
      @NonNull IconView optIn1, @NonNull LinearLayout optIn1Area,
      @NonNull EspnFontableTextView optIn1Desc, @NonNull IconView optIn2,
      @NonNull LinearLayout optIn2Area, @NonNull EspnFontableTextView optIn2Desc,
      @NonNull EspnFontableEditText tieBreaker1, @NonNull EspnFontableEditText tieBreaker2,
      @Nullable View tiebreakerChampSeparator, @Nullable LinearLayout tiebreakerGroup1,
      @Nullable LinearLayout tiebreakerGroup2, @Nullable EspnFontableTextView tiebreakerLabel,
      @NonNull ObservableVerticalScrollView verticalBracketScroller,
      @NonNull EspnFontableButton verticalBracketSubmitBtn) {
    this.rootView = rootView;
    this.champCell = champCell;
    this.champCellPrelock = champCellPrelock;
    this.champTeamLogo = champTeamLogo;
    this.champTeamLogoPlaceholder = champTeamLogoPlaceholder;
    this.championshipLabel = championshipLabel;
    this.championshipLocation = championshipLocation;
    this.gameCellPlaceholder = gameCellPlaceholder;
    this.optIn1 = optIn1;
    this.optIn1Area = optIn1Area;
    this.optIn1Desc = optIn1Desc;
    this.optIn2 = optIn2;
    this.optIn2Area = optIn2Area;
    this.optIn2Desc = optIn2Desc;
    this.tieBreaker1 = tieBreaker1;
    this.tieBreaker2 = tieBreaker2;
    this.tiebreakerChampSeparator = tiebreakerChampSeparator;
    this.tiebreakerGroup1 = tiebreakerGroup1;
    this.tiebreakerGroup2 = tiebreakerGroup2;
    this.tiebreakerLabel = tiebreakerLabel;
    this.verticalBracketScroller = verticalBracketScroller;
    this.verticalBracketSubmitBtn = verticalBracketSubmitBtn;
  }

  @Override
  @NonNull
  public ObservableVerticalScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, the same as inflate(inflater, null, false), so the layout params on
   * the layout's root element are ignored.
   */
  @NonNull
  public static TcChampCellPrelockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TcChampCellPrelockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to generate layout params here. When attachToParent is true, parent must
    // not be null, since addView is called on it below.
    View root = inflater.inflate(R.layout.tc_champ_cell_prelock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be an ObservableVerticalScrollView, or the casts below throw ClassCastException.
   */
  @NonNull
  public static TcChampCellPrelockBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one breaks out to the error below.
    // Optional views are looked up without a check and may be null.
    int id;
    missingId: {
      // Looked up by constant rather than through id, so a missing champ_cell neither changes id
      // nor causes a break.
      LinearLayout champCell = rootView.findViewById(R.id.champ_cell);

      // From here on, each required lookup sets id first, so the message after a break names
      // exactly the absent view. If opt_in_2 alone is missing, bind stops there, names opt_in_2,
      // and the later lookups never run.
      id = R.id.champ_cell_prelock;
      LinearLayout champCellPrelock = rootView.findViewById(id);
      if (champCellPrelock == null) {
        break missingId;
      }

      id = R.id.champ_team_logo;
      CombinerNetworkImageView champTeamLogo = rootView.findViewById(id);
      if (champTeamLogo == null) {
        break missingId;
      }

      id = R.id.champ_team_logo_placeholder;
      IconView champTeamLogoPlaceholder = rootView.findViewById(id);
      if (champTeamLogoPlaceholder == null) {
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

      id = R.id.opt_in_1;
      IconView optIn1 = rootView.findViewById(id);
      if (optIn1 == null) {
        break missingId;
      }

      id = R.id.opt_in_1_area;
      LinearLayout optIn1Area = rootView.findViewById(id);
      if (optIn1Area == null) {
        break missingId;
      }

      id = R.id.opt_in_1_desc;
      EspnFontableTextView optIn1Desc = rootView.findViewById(id);
      if (optIn1Desc == null) {
        break missingId;
      }

      id = R.id.opt_in_2;
      IconView optIn2 = rootView.findViewById(id);
      if (optIn2 == null) {
        break missingId;
      }

      id = R.id.opt_in_2_area;
      LinearLayout optIn2Area = rootView.findViewById(id);
      if (optIn2Area == null) {
        break missingId;
      }

      id = R.id.opt_in_2_desc;
      EspnFontableTextView optIn2Desc = rootView.findViewById(id);
      if (optIn2Desc == null) {
        break missingId;
      }

      id = R.id.tie_breaker_1;
      EspnFontableEditText tieBreaker1 = rootView.findViewById(id);
      if (tieBreaker1 == null) {
        break missingId;
      }

      id = R.id.tie_breaker_2;
      EspnFontableEditText tieBreaker2 = rootView.findViewById(id);
      if (tieBreaker2 == null) {
        break missingId;
      }

      // These four optional lookups leave id holding tie_breaker_2. That does no harm, because no
      // break can happen before id is set again for the submit button.
      View tiebreakerChampSeparator = rootView.findViewById(R.id.tiebreaker_champ_separator);

      LinearLayout tiebreakerGroup1 = rootView.findViewById(R.id.tiebreaker_group_1);

      LinearLayout tiebreakerGroup2 = rootView.findViewById(R.id.tiebreaker_group_2);

      EspnFontableTextView tiebreakerLabel = rootView.findViewById(R.id.tiebreaker_label);

      // The scroller is the root itself, so it needs no lookup or null check.
      ObservableVerticalScrollView verticalBracketScroller = (ObservableVerticalScrollView) rootView;

      id = R.id.vertical_bracket_submit_btn;
      EspnFontableButton verticalBracketSubmitBtn = rootView.findViewById(id);
      if (verticalBracketSubmitBtn == null) {
        break missingId;
      }

      return new TcChampCellPrelockBinding((ObservableVerticalScrollView) rootView, champCell,
          champCellPrelock, champTeamLogo, champTeamLogoPlaceholder, championshipLabel,
          championshipLocation, gameCellPlaceholder, optIn1, optIn1Area, optIn1Desc, optIn2,
          optIn2Area, optIn2Desc, tieBreaker1, tieBreaker2, tiebreakerChampSeparator,
          tiebreakerGroup1, tiebreakerGroup2, tiebreakerLabel, verticalBracketScroller,
          verticalBracketSubmitBtn);
    }
    // Reached only through a break. getResourceName turns the numeric ID into a readable
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
