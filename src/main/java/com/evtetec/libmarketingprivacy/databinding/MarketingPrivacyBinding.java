/*
 * View binding for a layout whose root is a FrameLayout with no bound children. inflate builds the
 * view tree from MarketingPrivacyLayouts.privacyLayoutId and hands the root to bind, which only
 * null-checks it and casts it.
 */
package com.evtetec.libmarketingprivacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evtetec.libmarketingprivacy.MarketingPrivacyLayouts;

public final class MarketingPrivacyBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public MarketingPrivacyBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketingPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketingPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done by hand below so bind always gets
    // the inflated root, where inflating attached would return the parent instead.
    View root = inflater.inflate(MarketingPrivacyLayouts.privacyLayoutId, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketingPrivacyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    return new MarketingPrivacyBinding((FrameLayout) rootView);
  }
}
