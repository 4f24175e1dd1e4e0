/*
 * Binds the tc_team_view layout, which exposes no child views, so the binding only carries its
 * LinearLayout root through getRoot().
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

public final class TcTeamViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private TcTeamViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TcTeamViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TcTeamViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, which keeps the returned view the layout root. Attachment
    // is done by the addView below.
    View root = inflater.inflate(R.layout.tc_team_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TcTeamViewBinding bind(@NonNull View rootView) {
    // The explicit null check matters because nothing else in bind dereferences the root, and the
    // cast alone would let null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException.
    return new TcTeamViewBinding((LinearLayout) rootView);
  }
}
