/*
 * Wraps the round layout, whose root is an observable vertical scroll view holding a vertical
 * bracket round. Inflating goes through bind, which finds the one required child by id and reuses
 * the root itself as the scroller field.
 */
package com.solrotix.droid.bracket_bound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrotix.droid.bracket_bound.R;
import com.solrotix.droid.tc.ui.vertbrac.ObservableVerticalScrollView;
import com.solrotix.droid.tc.ui.vertbrac.VerticalBracketRound;

public final class TcRoundViewBinding implements ViewBinding {
  @NonNull
  private final ObservableVerticalScrollView rootView;

  @NonNull
  public final VerticalBracketRound verticalBracketRound;

  /**
   * Same object as the root returned by getRoot, not a separate child.
   */
  @NonNull
  public final ObservableVerticalScrollView verticalBracketScroller;

  private TcRoundViewBinding(@NonNull ObservableVerticalScrollView rootView,
      @NonNull VerticalBracketRound verticalBracketRound,
      @NonNull ObservableVerticalScrollView verticalBracketScroller) {
    this.rootView = rootView;
    this.verticalBracketRound = verticalBracketRound;
    this.verticalBracketScroller = verticalBracketScroller;
  }

  @Override
  @NonNull
  public ObservableVerticalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TcRoundViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TcRoundViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView below keeps attaching optional while still letting a
    // parent supply layout params.
    View root = inflater.inflate(R.layout.tc_round_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TcRoundViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.vertical_bracket_round;
      // The only lookup that can fail, so the missing-id path can only report this id.
      VerticalBracketRound verticalBracketRound = rootView.findViewById(id);
      if (verticalBracketRound == null) {
        break missingId;
      }

      // The scroller is taken as the root itself rather than found by id, so it cannot be missing.
      // A root of another type throws ClassCastException here.
      ObservableVerticalScrollView verticalBracketScroller = (ObservableVerticalScrollView) rootView;

      return new TcRoundViewBinding((ObservableVerticalScrollView) rootView, verticalBracketRound,
          verticalBracketScroller);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
