/*
 * Binds the game_details_team_buttons layout to its away-team and home-team buttons plus the
 * LinearLayout root. Callers get the binding from inflate or bind and then read the two buttons as
 * fields, and bind rejects any layout missing either one.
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
import com.solrotix.widgets.fontable.EspnFontableButton;

public final class GameDetailsTeamButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EspnFontableButton buttonGameAwayTeam;

  @NonNull
  public final EspnFontableButton buttonGameHomeTeam;

  private GameDetailsTeamButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull EspnFontableButton buttonGameAwayTeam,
      @NonNull EspnFontableButton buttonGameHomeTeam) {
    this.rootView = rootView;
    this.buttonGameAwayTeam = buttonGameAwayTeam;
    this.buttonGameHomeTeam = buttonGameHomeTeam;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameDetailsTeamButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameDetailsTeamButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root, which bind casts. The parent only
    // provides layout params, and attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.game_details_team_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameDetailsTeamButtonsBinding bind(@NonNull View rootView) {
    int id;
    // Away is checked before home. If both are absent, only button_game_away_team is reported,
    // since the first break ends the block.
    missingId: {
      id = R.id.button_game_away_team;
      EspnFontableButton buttonGameAwayTeam = rootView.findViewById(id);
      if (buttonGameAwayTeam == null) {
        break missingId;
      }

      id = R.id.button_game_home_team;
      EspnFontableButton buttonGameHomeTeam = rootView.findViewById(id);
      if (buttonGameHomeTeam == null) {
        break missingId;
      }

      return new GameDetailsTeamButtonsBinding((LinearLayout) rootView, buttonGameAwayTeam,
          buttonGameHomeTeam);
    }
    // getResourceName expands the ID kept in id into a full name, for example
    // package:id/button_game_home_team when only the home button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
