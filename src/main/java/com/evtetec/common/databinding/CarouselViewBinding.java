/*
 * Binds the carousel_view layout, which is inflated straight into a required parent. That parent
 * then becomes the binding root. bind() looks up the overlay FrameLayout and then the RecyclerView
 * inside that root, and builds the binding only when both are found.
 */
package com.evtetec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evtetec.common.R;

/**
 * A view binding class for the "carousel_view" resource layout file.
 */
public final class CarouselViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout carouselOverlayContainer;

  @NonNull
  public final RecyclerView carouselRecyclerView;

  private CarouselViewBinding(@NonNull View rootView,
      @NonNull FrameLayout carouselOverlayContainer,
      @NonNull RecyclerView carouselRecyclerView) {
    this.rootView = rootView;
    this.carouselOverlayContainer = carouselOverlayContainer;
    this.carouselRecyclerView = carouselRecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CarouselViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before inflation, because the parent is both where the views are
    // inflated and the root given to bind().
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.carousel_view, parent);
    // The two-argument inflate attaches the inflated views to parent. That is why bind() searches
    // the parent and not the returned view.
    return bind(parent);
  }

  @NonNull
  public static CarouselViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.carouselOverlayContainer;
      FrameLayout carouselOverlayContainer = rootView.findViewById(id);
      if (carouselOverlayContainer == null) {
        break missingId;
      }

      id = R.id.carouselRecyclerView;
      RecyclerView carouselRecyclerView = rootView.findViewById(id);
      // If both views are absent, the first check has already broken out, so the error names
      // carouselOverlayContainer.
      if (carouselRecyclerView == null) {
        break missingId;
      }

      return new CarouselViewBinding(rootView, carouselOverlayContainer, carouselRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
