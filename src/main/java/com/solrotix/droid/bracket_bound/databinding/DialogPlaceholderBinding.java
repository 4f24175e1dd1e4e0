/*
 * Binds the dialog_placeholder layout, whose only exposed view is its FrameLayout root, available
 * both as getRoot() and as flDialog.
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

public final class DialogPlaceholderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flDialog;

  private DialogPlaceholderBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flDialog) {
    this.rootView = rootView;
    this.flDialog = flDialog;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but never attaches, so root is the layout's
    // own FrameLayout. Attaching happens below only when asked, and the parent must not be null
    // then.
    View root = inflater.inflate(R.layout.dialog_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlaceholderBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-ID path, so a null root is rejected here by name
    // instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout flDialog = (FrameLayout) rootView;

    return new DialogPlaceholderBinding((FrameLayout) rootView, flDialog);
  }
}
