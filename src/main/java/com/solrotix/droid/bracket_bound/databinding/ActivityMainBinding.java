/*
 * Binds the views of the main activity layout: a ConstraintLayout root holding a FrameLayout
 * content container and two included layouts, a loading indicator and a loading screen. Each
 * included layout is bound in turn by its own binding class. inflate builds the view tree and then
 * calls bind. bind looks up each child by id and throws a NullPointerException naming the first id
 * it cannot find.
 */
package com.solrotix.droid.bracket_bound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrotix.droid.bracket_bound.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final LoadingIndicatorBinding loadingIndicator;

  @NonNull
  public final TcLoadingScreenBinding tcLoadingScreen;

  public ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout contentContainer, @NonNull LoadingIndicatorBinding loadingIndicator,
      @NonNull TcLoadingScreenBinding tcLoadingScreen) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.loadingIndicator = loadingIndicator;
    this.tcLoadingScreen = tcLoadingScreen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout parameters, while
    // the returned view is the layout's own root rather than the parent. The root is attached
    // afterwards only when asked.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in a fixed order, content container, loading indicator, loading screen, and id
      // is updated before each one so that it holds the failing id when the block is left.
      id = R.id.content_container;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      View loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }
      // The found view is handed to LoadingIndicatorBinding, which requires it to be the animation
      // view itself.
      LoadingIndicatorBinding binding_loadingIndicator = LoadingIndicatorBinding.bind(loadingIndicator);

      id = R.id.tc_loading_screen;
      View tcLoadingScreen = ViewBindings.findChildViewById(rootView, id);
      if (tcLoadingScreen == null) {
        break missingId;
      }
      TcLoadingScreenBinding binding_tcLoadingScreen = TcLoadingScreenBinding.bind(tcLoadingScreen);

      // Casting the root throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityMainBinding((ConstraintLayout) rootView, contentContainer,
          binding_loadingIndicator, binding_tcLoadingScreen);
    }
    // Example: if the content container is found but the loading indicator is not, id still holds
    // R.id.loading_indicator, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
