/*
 * Binds the commerce_spacer_view layout, whose root is a single Space exposed both as the root and
 * as commerceSpacer. inflate builds the view and hands it to bind. bind checks for null and casts
 * it; there are no child lookups.
 */
package com.evtetec.libCommerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evtetec.libCommerce.R;

public final class CommerceSpacerViewBinding implements ViewBinding {
  @NonNull
  private final Space rootView;

  /**
   * Refers to the root view itself, not a separate child.
   */
  @NonNull
  public final Space commerceSpacer;

  private CommerceSpacerViewBinding(@NonNull Space rootView, @NonNull Space commerceSpacer) {
    this.rootView = rootView;
    this.commerceSpacer = commerceSpacer;
  }

  @Override
  @NonNull
  public Space getRoot() {
    return rootView;
  }

  @NonNull
  public static CommerceSpacerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommerceSpacerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent. Attaching is done separately below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.commerce_spacer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommerceSpacerViewBinding bind(@NonNull View rootView) {
    // With no id lookups there is no missing-id case, so a null root gets a plain
    // NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than Space throws ClassCastException here.
    Space commerceSpacer = (Space) rootView;
    return new CommerceSpacerViewBinding((Space) rootView, commerceSpacer);
  }
}
