/*
 * Wraps the tc_champ_round_view layout, whose FrameLayout root holds one required
 * ChampionshipBracketRound child. inflate builds the view tree and passes it to bind. bind finds
 * that child, or throws a NullPointerException naming its ID when it is absent.
 */
package com.solrotix.droid.bracket_bound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrotix.droid.bracket_bound.R;
import com.solrotix.droid.tc.ui.vertbrac.ChampionshipBracketRound;

public final class TcChampRoundViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ChampionshipBracketRound verticalBracketRound;

  private TcChampRoundViewBinding(@NonNull FrameLayout rootView,
      @NonNull ChampionshipBracketRound verticalBracketRound) {
    this.rootView = rootView;
    this.verticalBracketRound = verticalBracketRound;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TcChampRoundViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TcChampRoundViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. With attachToParent true it must not be null, since
    // addView is then called on it.
    View root = inflater.inflate(R.layout.tc_champ_round_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TcChampRoundViewBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.vertical_bracket_round;
      ChampionshipBracketRound verticalBracketRound = rootView.findViewById(id);
      if (verticalBracketRound == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so binding a view of another type throws
      // ClassCastException here, after the child lookup has succeeded.
      return new TcChampRoundViewBinding((FrameLayout) rootView, verticalBracketRound);
    }
    // Reached only through a break, with id still set to vertical_bracket_round, the one required
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
