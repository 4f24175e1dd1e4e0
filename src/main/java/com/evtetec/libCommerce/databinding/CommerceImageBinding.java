/*
 * Gives typed access to the commerce_image layout: one required ImageView, commerce_image, under a
 * ConstraintLayout root. Both inflate overloads end in bind, which finds that view or throws an
 * exception naming its ID.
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

public final class CommerceImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView commerceImage;

  private CommerceImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView commerceImage) {
    this.rootView = rootView;
    this.commerceImage = commerceImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommerceImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommerceImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent only supplies layout params. The addView
    // call below attaches the view and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.commerce_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommerceImageBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, any break leaves id equal to R.id.commerce_image, so the message
    // always names that view.
    missingId: {
      id = R.id.commerce_image;
      ImageView commerceImage = rootView.findViewById(id);
      if (commerceImage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new CommerceImageBinding((ConstraintLayout) rootView, commerceImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
