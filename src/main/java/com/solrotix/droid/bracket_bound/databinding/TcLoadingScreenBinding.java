/*
 * Binds the loading screen layout, a ConstraintLayout root holding a Lottie animation and a text
 * view. bind looks up both children by id, the animation first. It throws a NullPointerException
 * naming whichever id is missing first. ActivityMainBinding calls it for its included loading
 * screen.
 */
package com.solrotix.droid.bracket_bound.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.solrotix.droid.bracket_bound.R;

public final class TcLoadingScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final TextView loadingText;

  public TcLoadingScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView loadingAnimation, @NonNull TextView loadingText) {
    this.rootView = rootView;
    this.loadingAnimation = loadingAnimation;
    this.loadingText = loadingText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TcLoadingScreenBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first required view that is missing.
    int id;
    missingId: {
      // id must be set before each lookup so that the failure message after the block names the
      // view that was not found.
      id = R.id.lottieAnimationViewLoading;
      LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id.splash_loading_text;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the view is a ConstraintLayout.
      return new TcLoadingScreenBinding((ConstraintLayout) rootView, loadingAnimation, loadingText);
    }
    // Example: if both views are missing, the animation is checked first, so the message names the
    // resource for R.id.lottieAnimationViewLoading rather than the text view's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
