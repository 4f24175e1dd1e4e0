/*
 * Wraps a share list row layout of an icon and a text view inside a linear layout. bind finds both
 * by ids from the platform's android.R rather than the app's R, and throws naming the first one
 * that is missing.
 */
package com.solrotix.droid.bracket_bound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrotix.droid.bracket_bound.R;
import com.solrotix.widgets.fontable.EspnFontableTextView;

public final class TcShareItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * Named after the platform id it is found by. It is typed as the fontable text view, so a plain
   * TextView with that id throws ClassCastException in bind.
   */
  @NonNull
  public final EspnFontableTextView text1;

  private TcShareItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull EspnFontableTextView text1) {
    this.rootView = rootView;
    this.icon = icon;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TcShareItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TcShareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tc_share_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TcShareItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // A platform id, so the missing-view message names it in the android package rather than the
      // app's.
      id = android.R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = android.R.id.text1;
      EspnFontableTextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      return new TcShareItemBinding((LinearLayout) rootView, icon, text1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // This is the same exception type as the other binds throw, so callers can tell a missing icon
    // from a missing label only by the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
