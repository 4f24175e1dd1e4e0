/*
 * Binds the game_details_home_team_header layout to its LinearLayout root and the home-team logo
 * image view, and bind fails fast when the logo is absent.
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

public final class GameDetailsHomeTeamHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CombinerNetworkImageView imageGameHomeTeamLogo;

  private GameDetailsHomeTeamHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull CombinerNetworkImageView imageGameHomeTeamLogo) {
    this.rootView = rootView;
    this.imageGameHomeTeamLogo = imageGameHomeTeamLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameDetailsHomeTeamHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameDetailsHomeTeamHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false, the returned view is the header root and not the parent. The
    // parent, if any, only supplies layout params, and it must exist when attachToParent asks for
    // addView.
    View root = inflater.inflate(R.layout.game_details_home_team_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameDetailsHomeTeamHeaderBinding bind(@NonNull View rootView) {
    int id;
    // A missing logo breaks out with id still holding R.id.image_game_home_team_logo, which
    // getResourceName turns into a full name of the form package:id/image_game_home_team_logo.
    missingId: {
      id = R.id.image_game_home_team_logo;
      CombinerNetworkImageView imageGameHomeTeamLogo = rootView.findViewById(id);
      if (imageGameHomeTeamLogo == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; otherwise ClassCastException is
      // thrown after the logo check passes.
      return new GameDetailsHomeTeamHeaderBinding((LinearLayout) rootView, imageGameHomeTeamLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
