/*
 * Typed handle for the root LinearLayout of tc_leaders_header_cell, which exposes no child views.
 * The inflate overloads inflate detached, optionally add the view to the parent, and pass it to
 * bind for the null check and cast.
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

public final class TcLeadersHeaderCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private TcLeadersHeaderCellBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TcLeadersHeaderCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TcLeadersHeaderCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets its layout params apply to the root. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.tc_leaders_header_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TcLeadersHeaderCellBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TcLeadersHeaderCellBinding((LinearLayout) rootView);
  }
}
