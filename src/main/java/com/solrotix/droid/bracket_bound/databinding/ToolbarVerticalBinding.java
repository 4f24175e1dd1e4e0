/*
 * View binding for the toolbar_vertical layout, whose root is a CoordinatorLayout exposing no
 * child views; inflate builds the tree and bind wraps the root without any lookups.
 */
package com.solrotix.droid.bracket_bound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.solrotix.droid.bracket_bound.R;

public final class ToolbarVerticalBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  private ToolbarVerticalBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the CoordinatorLayout itself, which bind needs;
    // attachToParent adds it afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarVerticalBinding bind(@NonNull View rootView) {
    // Without this check a null root would be stored, because casting null succeeds in Java.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ToolbarVerticalBinding((CoordinatorLayout) rootView);
  }
}
