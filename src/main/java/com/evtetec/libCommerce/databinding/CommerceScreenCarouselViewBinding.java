/*
 * Binds the commerce_screen_carousel_view layout: a ConstraintLayout root that also serves as
 * carouselContent, plus a RecyclerView with id carousel. inflate builds the views and calls bind.
 * bind finds the RecyclerView, then casts the root for both the root and content fields. A missing
 * carousel throws NullPointerException naming the id.
 */
package com.evtetec.libCommerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evtetec.libCommerce.R;

public final class CommerceScreenCarouselViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Comes from an id lookup, so it may be any descendant of the root carrying the carousel id.
   */
  @NonNull
  public final RecyclerView carousel;

  /**
   * Same object as rootView: bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout carouselContent;

  private CommerceScreenCarouselViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView carousel, @NonNull ConstraintLayout carouselContent) {
    this.rootView = rootView;
    this.carousel = carousel;
    this.carouselContent = carouselContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommerceScreenCarouselViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommerceScreenCarouselViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params. addView below attaches the root when asked, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.commerce_screen_carousel_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommerceScreenCarouselViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.carousel;
      RecyclerView carousel = rootView.findViewById(id);
      if (carousel == null) {
        break missingId;
      }

      // Unlike the item binding, the cast comes after the lookup. A missing carousel therefore
      // reports the id before any root type mismatch can throw.
      ConstraintLayout carouselContent = (ConstraintLayout) rootView;

      return new CommerceScreenCarouselViewBinding((ConstraintLayout) rootView, carousel,
          carouselContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
