/*
 * Gives typed access to the commerce_icon layout, a ConstraintLayout root holding one required
 * ImageView with the ID commerce_image. inflate builds the tree without attaching it, optionally
 * adds it to the parent, and passes it to bind. bind throws an exception naming commerce_image if
 * that view is absent.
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

public final class CommerceIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView commerceImage;

  private CommerceIconBinding(@NonNull ConstraintLayout rootView,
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
  public static CommerceIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommerceIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Setting attach to false lets the parent supply layout params only. A true attachToParent
    // requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.commerce_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommerceIconBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.commerce_image;
      ImageView commerceImage = rootView.findViewById(id);
      if (commerceImage == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, and getRoot returns the same object.
      return new CommerceIconBinding((ConstraintLayout) rootView, commerceImage);
    }
    // getResourceName turns the numeric ID into the resource name shown in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
