/*
 * Binds the game_details_team_summary layout to three text views (away summary, odds or details,
 * and home summary) next to its LinearLayout root. inflate builds the tree and calls bind, which
 * checks each text view and either returns a binding holding all three or throws, naming the first
 * absent one.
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
import com.solrotix.widgets.fontable.EspnFontableTextView;

public final class GameDetailsTeamSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EspnFontableTextView textAwayTeamSummary;

  @NonNull
  public final EspnFontableTextView textGameOddsOrDetails;

  @NonNull
  public final EspnFontableTextView textHomeTeamSummary;

  private GameDetailsTeamSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull EspnFontableTextView textAwayTeamSummary,
      @NonNull EspnFontableTextView textGameOddsOrDetails,
      @NonNull EspnFontableTextView textHomeTeamSummary) {
    this.rootView = rootView;
    this.textAwayTeamSummary = textAwayTeamSummary;
    this.textGameOddsOrDetails = textGameOddsOrDetails;
    this.textHomeTeamSummary = textHomeTeamSummary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameDetailsTeamSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameDetailsTeamSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the LinearLayout root itself is returned. The parent only
    // informs layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.game_details_team_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameDetailsTeamSummaryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the order away, odds or details, home, with id updated before each. For
    // example, if only text_home_team_summary is missing, the first two pass and the break leaves
    // id at R.id.text_home_team_summary.
    missingId: {
      id = R.id.text_away_team_summary;
      EspnFontableTextView textAwayTeamSummary = rootView.findViewById(id);
      if (textAwayTeamSummary == null) {
        break missingId;
      }

      id = R.id.text_game_odds_or_details;
      EspnFontableTextView textGameOddsOrDetails = rootView.findViewById(id);
      if (textGameOddsOrDetails == null) {
        break missingId;
      }

      id = R.id.text_home_team_summary;
      EspnFontableTextView textHomeTeamSummary = rootView.findViewById(id);
      if (textHomeTeamSummary == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root that is not a LinearLayout throws
      // ClassCastException even when all three texts are found.
      return new GameDetailsTeamSummaryBinding((LinearLayout) rootView, textAwayTeamSummary,
          textGameOddsOrDetails, textHomeTeamSummary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
