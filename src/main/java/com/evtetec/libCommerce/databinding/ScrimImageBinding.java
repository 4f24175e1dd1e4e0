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

/**
 * Binds scrim_image: commerceImage, commerceImageScrim.
 */
public final class ScrimImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView commerceImage;

  @NonNull
  public final View commerceImageScrim;

  private ScrimImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView commerceImage, @NonNull View commerceImageScrim) {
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
  public static ScrimImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrimImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.scrim_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrimImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.commerce_image;
      ImageView commerceImage = rootView.findViewById(id);
      if (commerceImage == null) {
        break missingId;
      }

      id = R.id.commerce_image_scrim;
      View commerceImageScrim = rootView.findViewById(id);
      if (commerceImageScrim == null) {
        break missingId;
      }

      return new ScrimImageBinding((ConstraintLayout) rootView, commerceImage, commerceImageScrim);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
