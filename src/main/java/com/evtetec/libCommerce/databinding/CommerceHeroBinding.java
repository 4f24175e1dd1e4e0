/*
 * Gives typed access to the commerce_hero layout: an image view and a second image view named
 * commerceImageScrim under a ConstraintLayout root. Both inflate overloads end in bind, which
 * finds commerce_image, then commerce_image_scrim. If a view is missing, bind throws naming the
 * first missing ID.
 */
package com.evtetec.libCommerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evtetec.libCommerce.R;

public final class CommerceHeroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView commerceImage;

  @NonNull
  public final ImageView commerceImageScrim;

  private CommerceHeroBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView commerceImage, @NonNull ImageView commerceImageScrim) {
    this.rootView = rootView;
    this.commerceImage = commerceImage;
    this.commerceImageScrim = commerceImageScrim;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommerceHeroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommerceHeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Setting attach to false lets the parent supply layout params only. The addView call below
    // attaches the view and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.commerce_hero, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommerceHeroBinding bind(@NonNull View rootView) {
    int id;
    // commerce_image is checked first, so if both views are absent the message names
    // commerce_image.
    missingId: {
      id = R.id.commerce_image;
      ImageView commerceImage = rootView.findViewById(id);
      if (commerceImage == null) {
        break missingId;
      }

      id = R.id.commerce_image_scrim;
      ImageView commerceImageScrim = rootView.findViewById(id);
      if (commerceImageScrim == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, and getRoot returns that
      // same object.
      return new CommerceHeroBinding((ConstraintLayout) rootView, commerceImage, commerceImageScrim);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
