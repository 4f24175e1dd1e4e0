/*
 * Wraps the tc_max_entry_spinner_layout view, whose root is itself a TextView, so getRoot and
 * spinnerValue refer to the same view. Both inflate overloads build the view and hand it to bind,
 * which checks for null and casts.
 */
package com.solrotix.droid.bracket_bound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrotix.droid.bracket_bound.R;

public final class TcMaxEntrySpinnerLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView spinnerValue;

  private TcMaxEntrySpinnerLayoutBinding(@NonNull TextView rootView,
      @NonNull TextView spinnerValue) {
    this.rootView = rootView;
    this.spinnerValue = spinnerValue;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TcMaxEntrySpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TcMaxEntrySpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching so that bind sees the new root itself; attaching is done
    // by hand and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tc_max_entry_spinner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TcMaxEntrySpinnerLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only view, and a root of any other type fails here with ClassCastException.
    TextView spinnerValue = (TextView) rootView;

    return new TcMaxEntrySpinnerLayoutBinding((TextView) rootView, spinnerValue);
  }
}
