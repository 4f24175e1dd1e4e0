/*
 * Binds a layout whose only view is the root MaterialTextView, exposing that same view both
 * through getRoot and as browseHeaderText.
 */
package com.evtetec.pinwheel.espn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evtetec.pinwheel.espn.R;
import com.google.android.material.textview.MaterialTextView;

import java.util.Objects;

public final class SimpleHeaderViewBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  /**
   * Refers to the same object as rootView, because bind passes the one view for both.
   */
  @NonNull
  public final MaterialTextView browseHeaderText;

  private SimpleHeaderViewBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView browseHeaderText) {
    this.rootView = rootView;
    this.browseHeaderText = browseHeaderText;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.simple_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleHeaderViewBinding bind(@NonNull View rootView) {
    // No child lookup is needed, so there is no missing-id path. A null argument throws
    // NullPointerException with the message rootView, and a root that is not a MaterialTextView
    // throws ClassCastException from the cast.
    Objects.requireNonNull(rootView, "rootView");
    return new SimpleHeaderViewBinding((MaterialTextView) rootView, (MaterialTextView) rootView);
  }
}
