/*
 * Gives typed access to the commerce_image_remote layout, whose ConstraintLayout root holds one
 * required ImageView with the ID commerce_image. inflate builds the tree unattached, optionally
 * adds it to the parent, and passes it to bind. bind finds that view or throws an exception naming
 * its ID.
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

public final class CommerceImageRemoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView commerceImage;

  private CommerceImageRemoteBinding(@NonNull ConstraintLayout rootView,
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
  public static CommerceImageRemoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommerceImageRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Setting attach to false lets the parent shape layout params without adding the view. A true
    // attachToParent requires a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.commerce_image_remote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommerceImageRemoteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.commerce_image;
      ImageView commerceImage = rootView.findViewById(id);
      if (commerceImage == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, and getRoot returns that same object.
      return new CommerceImageRemoteBinding((ConstraintLayout) rootView, commerceImage);
    }
    // Reached only when the lookup found nothing; getResourceName turns the numeric ID into the
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
