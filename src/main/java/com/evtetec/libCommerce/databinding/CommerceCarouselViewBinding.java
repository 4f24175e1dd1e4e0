/*
 * Gives typed access to the views of the commerce_carousel_view layout. Both inflate overloads end
 * in bind, which looks up the carousel RecyclerView and throws an exception naming the ID if it is
 * absent. The root also serves as carouselContent, so that field and getRoot return the same view.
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

public final class CommerceCarouselViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView carousel;

  @NonNull
  public final ConstraintLayout carouselContent;

  private CommerceCarouselViewBinding(@NonNull ConstraintLayout rootView,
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
  public static CommerceCarouselViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommerceCarouselViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent only supplies layout params. The addView
    // call below does the attaching, and it needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.commerce_carousel_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommerceCarouselViewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the missing ID. The lines
    // after the block turn that ID into the exception message.
    missingId: {
      id = R.id.carousel;
      RecyclerView carousel = rootView.findViewById(id);
      if (carousel == null) {
        break missingId;
      }

      // No lookup is needed because the root itself is carouselContent. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout carouselContent = (ConstraintLayout) rootView;

      return new CommerceCarouselViewBinding((ConstraintLayout) rootView, carousel,
          carouselContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
