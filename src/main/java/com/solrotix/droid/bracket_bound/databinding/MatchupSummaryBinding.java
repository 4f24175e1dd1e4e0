/*
 * Wraps the matchup_summary layout, a LinearLayout root holding four text views, and exposes those
 * views as final fields. inflate builds the tree and always routes it through bind. bind checks
 * every expected child by id and returns a binding only when all are present, otherwise throwing a
 * NullPointerException that names the first missing one.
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

public final class MatchupSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EspnFontableTextView awayTeamMatchupPreview;

  @NonNull
  public final EspnFontableTextView awayTeamSummaryTitle;

  @NonNull
  public final EspnFontableTextView homeTeamMatchupPreview;

  @NonNull
  public final EspnFontableTextView homeTeamSummaryTitle;

  private MatchupSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull EspnFontableTextView awayTeamMatchupPreview,
      @NonNull EspnFontableTextView awayTeamSummaryTitle,
      @NonNull EspnFontableTextView homeTeamMatchupPreview,
      @NonNull EspnFontableTextView homeTeamSummaryTitle) {
    this.rootView = rootView;
    this.awayTeamMatchupPreview = awayTeamMatchupPreview;
    this.awayTeamSummaryTitle = awayTeamSummaryTitle;
    this.homeTeamMatchupPreview = homeTeamMatchupPreview;
    this.homeTeamSummaryTitle = homeTeamSummaryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchupSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchupSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView below rather than by the inflater, so true with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.matchup_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchupSummaryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The lookups run in the order away_team_matchup_preview, away_team_summary_title,
    // home_team_matchup_preview, home_team_summary_title. The first null leaves the block with id
    // naming that view, and the later views are never looked up.
    missingId: {
      id = R.id.away_team_matchup_preview;
      EspnFontableTextView awayTeamMatchupPreview = rootView.findViewById(id);
      if (awayTeamMatchupPreview == null) {
        break missingId;
      }

      id = R.id.away_team_summary_title;
      EspnFontableTextView awayTeamSummaryTitle = rootView.findViewById(id);
      if (awayTeamSummaryTitle == null) {
        break missingId;
      }

      id = R.id.home_team_matchup_preview;
      EspnFontableTextView homeTeamMatchupPreview = rootView.findViewById(id);
      if (homeTeamMatchupPreview == null) {
        break missingId;
      }

      id = R.id.home_team_summary_title;
      EspnFontableTextView homeTeamSummaryTitle = rootView.findViewById(id);
      if (homeTeamSummaryTitle == null) {
        break missingId;
      }

      // This return is reached only when all four views are non-null, and the cast requires the
      // root to be a LinearLayout.
      return new MatchupSummaryBinding((LinearLayout) rootView, awayTeamMatchupPreview,
          awayTeamSummaryTitle, homeTeamMatchupPreview, homeTeamSummaryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
