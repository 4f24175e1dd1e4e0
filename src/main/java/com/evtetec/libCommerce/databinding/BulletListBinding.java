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
 * Binds bullet_list: bulletContainer.
 */
public final class BulletListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bulletContainer;

  private BulletListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bulletContainer) {
    this.rootView = rootView;
    this.bulletContainer = bulletContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BulletListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BulletListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bullet_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BulletListBinding bind(@NonNull View rootView) {
    LinearLayout bulletContainer = (LinearLayout) rootView;
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new BulletListBinding((LinearLayout) rootView, bulletContainer);
  }
}
