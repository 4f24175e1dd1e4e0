/*
 * Wraps the toggle tiles holder layout, whose LinearLayout root is exposed both through getRoot
 * and as commerceToggleTiles. inflate creates the layout without attaching it, optionally adds it
 * to a parent, then calls bind, which only casts the root. No child lookups happen, so bind can
 * fail only on a null root or a root of another type.
 */
package com.evtetec.libCommerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evtetec.libCommerce.R;

public final class CommerceToggleTilesHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final LinearLayout commerceToggleTiles;

  private CommerceToggleTilesHolderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout commerceToggleTiles) {
    this.rootView = rootView;
    this.commerceToggleTiles = commerceToggleTiles;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommerceToggleTilesHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommerceToggleTilesHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.commerce_toggle_tiles_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommerceToggleTilesHolderBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would produce a binding
    // whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout commerceToggleTiles = (LinearLayout) rootView;

    return new CommerceToggleTilesHolderBinding((LinearLayout) rootView, commerceToggleTiles);
  }
}
