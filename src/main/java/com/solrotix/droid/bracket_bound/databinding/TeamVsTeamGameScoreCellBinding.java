/*
 * View binding for the team_vs_team_game_score_cell layout, whose LinearLayout root exposes no
 * child views; inflate builds the view and bind wraps it.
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

public final class TeamVsTeamGameScoreCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private TeamVsTeamGameScoreCellBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamVsTeamGameScoreCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamVsTeamGameScoreCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the LinearLayout itself and not the parent.
    // Attaching is then done by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.team_vs_team_game_score_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamVsTeamGameScoreCellBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another view type fails here with ClassCastException.
    return new TeamVsTeamGameScoreCellBinding((LinearLayout) rootView);
  }
}
