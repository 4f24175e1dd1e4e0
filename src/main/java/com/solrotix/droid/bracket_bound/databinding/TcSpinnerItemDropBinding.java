/*
 * Wraps the tc_spinner_item_drop layout, whose root is itself its only text view, in a
 * ViewBinding. Both inflate overloads end in bind, and bind can also be handed an already inflated
 * root, so every instance is built in bind.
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

public final class TcSpinnerItemDropBinding implements ViewBinding {
  @NonNull
  private final EspnFontableTextView rootView;

  /**
   * Holds the same object as rootView, because bind assigns it from the root rather than finding
   * it by id.
   */
  @NonNull
  public final EspnFontableTextView textViewSpinnerItem;

  private TcSpinnerItemDropBinding(@NonNull EspnFontableTextView rootView,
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
  public static TcSpinnerItemDropBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a parent, and it is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TcSpinnerItemDropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent. Attaching is then done by hand, and bind always receives the root.
    View root = inflater.inflate(R.layout.tc_spinner_item_drop, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TcSpinnerItemDropBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast directly instead of looked up. A root of any other view type throws
    // ClassCastException.
    EspnFontableTextView textViewSpinnerItem = (EspnFontableTextView) rootView;

    return new TcSpinnerItemDropBinding((EspnFontableTextView) rootView, textViewSpinnerItem);
  }
}
