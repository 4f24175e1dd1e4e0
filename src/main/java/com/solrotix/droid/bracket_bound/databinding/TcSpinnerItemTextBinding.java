/*
 * Wraps the tc_spinner_item_text layout, a single fontable text view that is also the root, in a
 * ViewBinding. Both inflate overloads finish in bind, which is the only place instances are made.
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

public final class TcSpinnerItemTextBinding implements ViewBinding {
  @NonNull
  private final EspnFontableTextView rootView;

  /**
   * This field and rootView refer to one object, since bind takes it from the root without an id
   * lookup.
   */
  @NonNull
  public final EspnFontableTextView textViewSpinnerItem;

  private TcSpinnerItemTextBinding(@NonNull EspnFontableTextView rootView,
      @NonNull EspnFontableTextView textViewSpinnerItem) {
    this.rootView = rootView;
    this.textViewSpinnerItem = textViewSpinnerItem;
  }

  @Override
  @NonNull
  public EspnFontableTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TcSpinnerItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TcSpinnerItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root, and the
    // manual addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.tc_spinner_item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TcSpinnerItemTextBinding bind(@NonNull View rootView) {
    // A null root is rejected here, because the cast below accepts null and would otherwise store
    // null in both @NonNull fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's root to be the fontable text view type, or it throws
    // ClassCastException.
    EspnFontableTextView textViewSpinnerItem = (EspnFontableTextView) rootView;

    return new TcSpinnerItemTextBinding((EspnFontableTextView) rootView, textViewSpinnerItem);
  }
}
