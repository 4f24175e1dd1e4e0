/*
 * Gives typed access to the commerce_divider layout, whose LinearLayout root holds one required
 * ImageView. inflate builds the view without attaching it, optionally adds it to the parent, then
 * hands it to bind. bind finds commerce_divider or throws an exception naming that ID.
 */
package com.evtetec.libCommerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evtetec.libCommerce.R;

public final class CommerceDividerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView commerceDivider;

  private CommerceDividerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView commerceDivider) {
    this.rootView = rootView;
    this.commerceDivider = commerceDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommerceDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommerceDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false so the parent only shapes layout params. A true attachToParent
    // requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.commerce_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommerceDividerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.commerce_divider;
      ImageView commerceDivider = rootView.findViewById(id);
      if (commerceDivider == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, and getRoot returns that same
      // object.
      return new CommerceDividerBinding((LinearLayout) rootView, commerceDivider);
    }
    // Reached only by the break above; getResourceName turns the numeric ID into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
