/*
 * Binds a layout whose root view is itself the Lottie loading animation, so both fields refer to
 * the same view object.
 */
package com.solrotix.droid.bracket_bound.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class LoadingIndicatorBinding implements ViewBinding {
  @NonNull
  public final LottieAnimationView rootView;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  public LoadingIndicatorBinding(@NonNull LottieAnimationView rootView,
      @NonNull LottieAnimationView loadingAnimation) {
    this.rootView = rootView;
    this.loadingAnimation = loadingAnimation;
  }

  @Override
  @NonNull
  public LottieAnimationView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingIndicatorBinding bind(@NonNull View rootView) {
    // The null check runs despite @NonNull because the annotation is not enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the given view is not a LottieAnimationView.
    LottieAnimationView loadingAnimation = (LottieAnimationView) rootView;

    return new LoadingIndicatorBinding((LottieAnimationView) rootView, loadingAnimation);
  }
}
