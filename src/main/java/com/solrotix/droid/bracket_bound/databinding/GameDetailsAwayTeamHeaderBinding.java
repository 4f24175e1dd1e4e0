/*
 * Binds the game_details_away_team_header layout, exposing its LinearLayout root and the away-team
 * logo image view. inflate creates the tree and hands it to bind, which verifies the logo is
 * present.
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
import com.solrotix.widgets.CombinerNetworkImageView;

public final class GameDetailsAwayTeamHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CombinerNetworkImageView imageGameAwayTeamLogo;

  private GameDetailsAwayTeamHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull CombinerNetworkImageView imageGameAwayTeamLogo) {
    this.rootView = rootView;
    this.imageGameAwayTeamLogo = imageGameAwayTeamLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameDetailsAwayTeamHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameDetailsAwayTeamHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the header's own LinearLayout. The parent supplies
    // layout params only, and attaching below requires it to be non-null.
    View root = inflater.inflate(R.layout.game_details_away_team_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameDetailsAwayTeamHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before the search so that, if the logo is absent, the break leaves it
    // pointing at image_game_away_team_logo for the message below.
    missingId: {
      id = R.id.image_game_away_team_logo;
      CombinerNetworkImageView imageGameAwayTeamLogo = rootView.findViewById(id);
      if (imageGameAwayTeamLogo == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new GameDetailsAwayTeamHeaderBinding((LinearLayout) rootView, imageGameAwayTeamLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
