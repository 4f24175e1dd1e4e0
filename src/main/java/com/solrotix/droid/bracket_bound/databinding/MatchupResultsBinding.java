/*
 * Wraps the matchup_results layout, a LinearLayout root holding four text views, and keeps those
 * views as final fields so callers do not repeat lookups. Both inflate overloads build the view
 * tree and hand it to bind. bind finds each child by id in a fixed order and either returns a
 * filled instance or throws, naming the first id it could not find. The one-argument inflate
 * returns an unattached tree, while the three-argument form can add the tree to a parent.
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

public final class MatchupResultsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EspnFontableTextView awayTeamNotableResults;

  @NonNull
  public final EspnFontableTextView awayTeamPreviewTitle;

  @NonNull
  public final EspnFontableTextView homeTeamNotableResults;

  @NonNull
  public final EspnFontableTextView homeTeamPreviewTitle;

  private MatchupResultsBinding(@NonNull LinearLayout rootView,
      @NonNull EspnFontableTextView awayTeamNotableResults,
      @NonNull EspnFontableTextView awayTeamPreviewTitle,
      @NonNull EspnFontableTextView homeTeamNotableResults,
      @NonNull EspnFontableTextView homeTeamPreviewTitle) {
    this.rootView = rootView;
    this.awayTeamNotableResults = awayTeamNotableResults;
    this.awayTeamPreviewTitle = awayTeamPreviewTitle;
    this.homeTeamNotableResults = homeTeamNotableResults;
    this.homeTeamPreviewTitle = homeTeamPreviewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchupResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchupResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the parent is used only to resolve the root's layout params.
    // Attaching is left to the explicit check below, so attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.matchup_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchupResultsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still set. For example, if
    // away_team_notable_results is found but away_team_preview_title is missing, the message names
    // away_team_preview_title. The return inside the block runs only when all four views were
    // found.
    missingId: {
      id = R.id.away_team_notable_results;
      EspnFontableTextView awayTeamNotableResults = rootView.findViewById(id);
      if (awayTeamNotableResults == null) {
        break missingId;
      }

      id = R.id.away_team_preview_title;
      EspnFontableTextView awayTeamPreviewTitle = rootView.findViewById(id);
      if (awayTeamPreviewTitle == null) {
        break missingId;
      }

      id = R.id.home_team_notable_results;
      EspnFontableTextView homeTeamNotableResults = rootView.findViewById(id);
      if (homeTeamNotableResults == null) {
        break missingId;
      }

      id = R.id.home_team_preview_title;
      EspnFontableTextView homeTeamPreviewTitle = rootView.findViewById(id);
      if (homeTeamPreviewTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new MatchupResultsBinding((LinearLayout) rootView, awayTeamNotableResults,
          awayTeamPreviewTitle, homeTeamNotableResults, homeTeamPreviewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
