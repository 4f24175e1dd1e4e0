/*
 * Binds the children of the base_commerce_container layout to typed fields: a bottom fragment
 * container, several image views, a progress bar and a top ConstraintLayout. bind looks up each
 * child by id in a fixed order and stops at the first one that is missing, throwing with that id's
 * resource name. The binding is built only when every lookup succeeds. The root must be a
 * FrameLayout, because it is cast when the binding is built. ActivityCommerceContainerBinding
 * creates this binding by calling bind on its nested container view.
 */
package com.evtetec.libCommerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.evtetec.libCommerce.R;

public final class BaseCommerceContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView bottomContainer;

  @NonNull
  public final ImageView containerBackgroundImage;

  @NonNull
  public final ImageView dismiss;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final ImageView titleImage;

  @NonNull
  public final ImageView titleImageCenter;

  @NonNull
  public final ConstraintLayout topContainer;

  private BaseCommerceContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView bottomContainer,
      @NonNull ImageView containerBackgroundImage, @NonNull ImageView dismiss,
      @NonNull ContentLoadingProgressBar progressBar, @NonNull ImageView titleImage,
      @NonNull ImageView titleImageCenter, @NonNull ConstraintLayout topContainer) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.containerBackgroundImage = containerBackgroundImage;
    this.dismiss = dismiss;
    this.progressBar = progressBar;
    this.titleImage = titleImage;
    this.titleImageCenter = titleImageCenter;
    this.topContainer = topContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseCommerceContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // This convenience form passes no parent, so the root is not attached and gets no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseCommerceContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root stays the inflated view for bind. Attaching happens by
    // hand below, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.base_commerce_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseCommerceContainerBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break carries the first missing id to the throw. For
    // example, if titleImage is absent, id still holds R.id.titleImage when the block exits, and
    // titleImageCenter and topContainer are never looked up.
    missingId: {
      id = R.id.bottomContainer;
      FragmentContainerView bottomContainer = rootView.findViewById(id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.containerBackgroundImage;
      ImageView containerBackgroundImage = rootView.findViewById(id);
      if (containerBackgroundImage == null) {
        break missingId;
      }

      id = R.id.dismiss;
      ImageView dismiss = rootView.findViewById(id);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ContentLoadingProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.titleImage;
      ImageView titleImage = rootView.findViewById(id);
      if (titleImage == null) {
        break missingId;
      }

      id = R.id.titleImageCenter;
      ImageView titleImageCenter = rootView.findViewById(id);
      if (titleImageCenter == null) {
        break missingId;
      }

      id = R.id.topContainer;
      ConstraintLayout topContainer = rootView.findViewById(id);
      if (topContainer == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all seven lookups succeed. A root of another type
      // therefore fails here with ClassCastException rather than with the missing-view message.
      return new BaseCommerceContainerBinding((FrameLayout) rootView, bottomContainer,
          containerBackgroundImage, dismiss, progressBar, titleImage, titleImageCenter,
          topContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
