/*
 * Binds the carousel_overlay layout, a ConstraintLayout root holding a TabLayout with id
 * indicatorTab. inflate() inflates the layout detached and attaches it to the parent only when
 * asked. It then passes the root to bind(), which looks up the tab and throws NullPointerException
 * if the tab is absent.
 */
package com.evtetec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evtetec.common.R;
import com.google.android.material.tabs.TabLayout;

/**
 * A view binding class for the "carousel_overlay" resource layout file.
 */
public final class CarouselOverlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout indicatorTab;

  private CarouselOverlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout indicatorTab) {
    this.rootView = rootView;
    this.indicatorTab = indicatorTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarouselOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarouselOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from the parent.
    // The actual attach is left to the explicit addView below.
    View root = inflater.inflate(R.layout.carousel_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarouselOverlayBinding bind(@NonNull View rootView) {
    int id;
    // If the lookup fails, the labelled block is left with id still holding the missing view's id.
    // The error below therefore names that exact resource through getResourceName.
    missingId: {
      id = R.id.indicatorTab;
      TabLayout indicatorTab = rootView.findViewById(id);
      if (indicatorTab == null) {
        break missingId;
      }

      return new CarouselOverlayBinding((ConstraintLayout) rootView, indicatorTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
