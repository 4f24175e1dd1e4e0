/*
 * Wraps a layout whose whole content is one fontable text view, so the binding exposes only the
 * root and bind needs no child lookups.
 */
package com.solrotix.droid.bracket_bound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrotix.droid.bracket_bound.R;
import com.solrotix.widgets.fontable.EspnFontableTextView;

public final class TcRoundLabelBinding implements ViewBinding {
  @NonNull
  private final EspnFontableTextView rootView;

  private TcRoundLabelBinding(@NonNull EspnFontableTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public EspnFontableTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TcRoundLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TcRoundLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tc_round_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TcRoundLabelBinding bind(@NonNull View rootView) {
    // The other binds have children to check; this one only guards against a null root and names
    // it in the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not that text view type.
    return new TcRoundLabelBinding((EspnFontableTextView) rootView);
  }
}
