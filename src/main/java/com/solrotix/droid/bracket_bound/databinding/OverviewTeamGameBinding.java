/*
 * Wraps the overview_team_game layout and exposes its LinearLayout root twice, through getRoot and
 * as overviewTeamGame, beside the text views textGameDateOrStatus, textGameNetwork and
 * textGameTimeOrGameState. inflate builds the tree and hands it to bind. bind casts the root
 * first, then looks up the three ids in order and throws on the first one missing.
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

public final class OverviewTeamGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind takes it from the root rather than from a
   * child lookup.
   */
  @NonNull
  public final LinearLayout overviewTeamGame;

  @NonNull
  public final EspnFontableTextView textGameDateOrStatus;

  @NonNull
  public final EspnFontableTextView textGameNetwork;

  @NonNull
  public final EspnFontableTextView textGameTimeOrGameState;

  private OverviewTeamGameBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout overviewTeamGame,
      @NonNull EspnFontableTextView textGameDateOrStatus,
      @NonNull EspnFontableTextView textGameNetwork,
      @NonNull EspnFontableTextView textGameTimeOrGameState) {
    this.rootView = rootView;
    this.overviewTeamGame = overviewTeamGame;
    this.textGameDateOrStatus = textGameDateOrStatus;
    this.textGameNetwork = textGameNetwork;
    this.textGameTimeOrGameState = textGameTimeOrGameState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverviewTeamGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverviewTeamGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.overview_team_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast at the top runs before any lookup, so a root that is not a LinearLayout fails with
   * ClassCastException rather than with the missing-view message.
   */
  @NonNull
  public static OverviewTeamGameBinding bind(@NonNull View rootView) {
    // The root layout is itself the overviewTeamGame view.
    LinearLayout overviewTeamGame = (LinearLayout) rootView;

    // Holds whichever of the three ids is being resolved, so the exception below reports the first
    // one for which findViewById returns null.
    int id;
    missingId: {
      id = R.id.text_game_date_or_status;
      EspnFontableTextView textGameDateOrStatus = rootView.findViewById(id);
      if (textGameDateOrStatus == null) {
        break missingId;
      }

      id = R.id.text_game_network;
      EspnFontableTextView textGameNetwork = rootView.findViewById(id);
      if (textGameNetwork == null) {
        break missingId;
      }

      id = R.id.text_game_time_or_game_state;
      EspnFontableTextView textGameTimeOrGameState = rootView.findViewById(id);
      if (textGameTimeOrGameState == null) {
        break missingId;
      }

      return new OverviewTeamGameBinding((LinearLayout) rootView, overviewTeamGame,
          textGameDateOrStatus, textGameNetwork, textGameTimeOrGameState);
    }
    // Reached only by a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
