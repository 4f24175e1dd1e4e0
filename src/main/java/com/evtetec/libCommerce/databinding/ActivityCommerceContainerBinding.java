/*
 * Binds the views of the activity_commerce_container layout to typed fields, so callers can reach
 * them without repeated lookups. inflate builds the layout and passes its root to bind, which
 * looks up each required child by id and throws if one is absent. The base container child is
 * wrapped in its own BaseCommerceContainerBinding, so its inner views must also be present. The
 * root itself must be a ConstraintLayout, because it is cast and also exposed as
 * cardCommerceContainer.
 */
package com.evtetec.libCommerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evtetec.libCommerce.R;
import com.evtetec.widget.error.ErrorView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ActivityCommerceContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseCommerceContainerBinding baseCommerceContainer;

  @NonNull
  public final ConstraintLayout cardCommerceContainer;

  @NonNull
  public final CardView commerceContainer;

  @NonNull
  public final CircularProgressIndicator loadingBar;

  @NonNull
  public final ErrorView loadingError;

  private ActivityCommerceContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseCommerceContainerBinding baseCommerceContainer,
      @NonNull ConstraintLayout cardCommerceContainer, @NonNull CardView commerceContainer,
      @NonNull CircularProgressIndicator loadingBar, @NonNull ErrorView loadingError) {
    this.rootView = rootView;
    this.baseCommerceContainer = baseCommerceContainer;
    this.cardCommerceContainer = cardCommerceContainer;
    this.commerceContainer = commerceContainer;
    this.loadingBar = loadingBar;
    this.loadingError = loadingError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommerceContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommerceContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the inflated view rather than the
    // parent, and bind needs that view; attaching is done by hand below. Passing attachToParent as
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_commerce_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommerceContainerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before the null check, so breaking out of this block leaves
    // the id of the first missing view. For example, a layout without loading_bar reaches the
    // throw with id equal to R.id.loading_bar, and the message names that resource.
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout fails here
      // with ClassCastException rather than with the missing-view message.
      ConstraintLayout cardCommerceContainer = (ConstraintLayout) rootView;

      id = R.id.baseCommerceContainer;
      View baseCommerceContainer = rootView.findViewById(id);
      if (baseCommerceContainer == null) {
        break missingId;
      }
      // The nested bind throws its own exception, naming its own missing id, if the base container
      // lacks one of its children. This happens before commerce_container, loading_bar and
      // loadingError are checked here.
      BaseCommerceContainerBinding binding_baseCommerceContainer = BaseCommerceContainerBinding.bind(baseCommerceContainer);

      id = R.id.commerce_container;
      CardView commerceContainer = rootView.findViewById(id);
      if (commerceContainer == null) {
        break missingId;
      }

      id = R.id.loading_bar;
      CircularProgressIndicator loadingBar = rootView.findViewById(id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.loadingError;
      ErrorView loadingError = rootView.findViewById(id);
      if (loadingError == null) {
        break missingId;
      }

      return new ActivityCommerceContainerBinding((ConstraintLayout) rootView, binding_baseCommerceContainer,
          cardCommerceContainer, commerceContainer, loadingBar, loadingError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
