/*
 * Binds the commerce screen layout: a ConstraintLayout root, also exposed as screenBackground,
 * containing a background ImageView and a RecyclerView. Both inflate overloads inflate without
 * attaching, optionally add the view to a parent, and pass the root to bind. bind casts the root,
 * looks up the image and then the list by id, and throws naming the first id it cannot find.
 */
package com.evtetec.libCommerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evtetec.libCommerce.R;

public final class FragmentCommerceScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout screenBackground;

  @NonNull
  public final ImageView screenBackgroundImage;

  @NonNull
  public final RecyclerView screenRecyclerView;

  private FragmentCommerceScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout screenBackground, @NonNull ImageView screenBackgroundImage,
      @NonNull RecyclerView screenRecyclerView) {
    this.rootView = rootView;
    this.screenBackground = screenBackground;
    this.screenBackgroundImage = screenBackgroundImage;
    this.screenRecyclerView = screenRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommerceScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommerceScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_commerce_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommerceScreenBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a ConstraintLayout fails with
      // ClassCastException before either lookup runs.
      ConstraintLayout screenBackground = (ConstraintLayout) rootView;

      // The image is checked before the list. If both are missing, the message names
      // screenBackgroundImage.
      id = R.id.screenBackgroundImage;
      ImageView screenBackgroundImage = rootView.findViewById(id);
      if (screenBackgroundImage == null) {
        break missingId;
      }

      id = R.id.screenRecyclerView;
      RecyclerView screenRecyclerView = rootView.findViewById(id);
      if (screenRecyclerView == null) {
        break missingId;
      }

      return new FragmentCommerceScreenBinding((ConstraintLayout) rootView, screenBackground,
          screenBackgroundImage, screenRecyclerView);
    }
    // getResourceName turns whichever id was last assigned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
