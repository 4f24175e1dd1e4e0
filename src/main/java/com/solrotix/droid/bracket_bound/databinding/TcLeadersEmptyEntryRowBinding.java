/*
 * Wraps the root LinearLayout of the tc_leaders_empty_entry_row layout so callers get a typed
 * handle to it. The layout exposes no child views, so the binding holds only the root, and both
 * inflate overloads end in bind, which checks for null and casts.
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

public final class TcLeadersEmptyEntryRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private TcLeadersEmptyEntryRowBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TcLeadersEmptyEntryRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TcLeadersEmptyEntryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent's layout params apply to the root,
    // and the view is added by hand only when asked. A true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.tc_leaders_empty_entry_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TcLeadersEmptyEntryRowBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast expects the layout's root to be a LinearLayout; any other root type throws
    // ClassCastException here.
    return new TcLeadersEmptyEntryRowBinding((LinearLayout) rootView);
  }
}
