/*
 * Wraps the tc_vertical_game_fin layout, whose root is the one fontable text view it exposes, in a
 * ViewBinding. TcVerticalGameBinding builds two of these, one for each fin, by calling bind on
 * views it has already found.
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

public final class TcVerticalGameFinBinding implements ViewBinding {
  @NonNull
  private final EspnFontableTextView rootView;

  /**
   * Always the same object as rootView, because bind assigns both from the root.
   */
  @NonNull
  public final EspnFontableTextView finText;

  private TcVerticalGameFinBinding(@NonNull EspnFontableTextView rootView,
      @NonNull EspnFontableTextView finText) {
    this.rootView = rootView;
    this.finText = finText;
  }

  @Override
  @NonNull
  public EspnFontableTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TcVerticalGameFinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TcVerticalGameFinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, which keeps the layout root as the returned view. addView
    // attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.tc_vertical_game_fin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TcVerticalGameFinBinding bind(@NonNull View rootView) {
    // The cast below accepts null, so this check is what keeps both @NonNull fields non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException. When bind is reached from
    // TcVerticalGameBinding, that exception passes straight through it.
    EspnFontableTextView finText = (EspnFontableTextView) rootView;

    return new TcVerticalGameFinBinding((EspnFontableTextView) rootView, finText);
  }
}
