/*
 * Binds the commerce_prism_divider layout, which exposes only its FrameLayout root and no child
 * views. inflate builds the tree and passes the root to bind, which checks it for null and casts
 * it.
 */
package com.evtetec.libCommerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evtetec.libCommerce.R;

public final class CommercePrismDividerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private CommercePrismDividerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommercePrismDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommercePrismDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. Attaching happens below, and then parent must not be
    // null.
    View root = inflater.inflate(R.layout.commerce_prism_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommercePrismDividerBinding bind(@NonNull View rootView) {
    // With no child lookups there is no id to report, so a null root gets its own message instead
    // of the missing-id one.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CommercePrismDividerBinding((FrameLayout) rootView);
  }
}
