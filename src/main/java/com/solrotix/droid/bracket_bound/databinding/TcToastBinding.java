/*
 * Binds the tc_toast layout: a LinearLayout root holding one fontable text view with id text. bind
 * finds that text view by id and exposes the root twice, as getRoot() and as toastLayoutRoot. The
 * inflate overloads both end in bind.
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
import com.solrotix.widgets.fontable.EspnFontableTextView;

public final class TcToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EspnFontableTextView text;

  /**
   * Always the same object as rootView, because bind takes it from the root instead of looking it
   * up.
   */
  @NonNull
  public final LinearLayout toastLayoutRoot;

  private TcToastBinding(@NonNull LinearLayout rootView, @NonNull EspnFontableTextView text,
      @NonNull LinearLayout toastLayoutRoot) {
    this.rootView = rootView;
    this.text = text;
    this.toastLayoutRoot = toastLayoutRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TcToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TcToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches, so the root itself comes back. Attachment happens only through
    // addView when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.tc_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TcToastBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Only the text lookup can fail, so the jump to the error path below happens only when the id
    // text is absent.
    missingId: {
      id = R.id.text;
      EspnFontableTextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The root is cast, not found by id, so this cannot fail through the missing-view path. A
      // non-LinearLayout root throws ClassCastException instead.
      LinearLayout toastLayoutRoot = (LinearLayout) rootView;

      return new TcToastBinding((LinearLayout) rootView, text, toastLayoutRoot);
    }
    // Example: for a root with no child id text, id is R.id.text and its resource name is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
