package com.evtetec.libCommerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evtetec.libCommerce.R;

/**
 * Binds toggle_tiles: commerceToggleTiles.
 */
public final class ToggleTilesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout commerceToggleTiles;

  private ToggleTilesBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout commerceToggleTiles) {
    this.rootView = rootView;
    this.commerceToggleTiles = commerceToggleTiles;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToggleTilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToggleTilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toggle_tiles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToggleTilesBinding bind(@NonNull View rootView) {
    LinearLayout commerceToggleTiles = (LinearLayout) rootView;
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ToggleTilesBinding((LinearLayout) rootView, commerceToggleTiles);
  }
}
