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
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class EmbeddedCommerceContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseCommerceContainerBinding baseCommerceContainer;

  @NonNull
  public final CardView commerceContainer;

  @NonNull
  public final CircularProgressIndicator loadingBar;

  private EmbeddedCommerceContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseCommerceContainerBinding baseCommerceContainer, @NonNull CardView commerceContainer,
      @NonNull CircularProgressIndicator loadingBar) {
    this.rootView = rootView;
    this.baseCommerceContainer = baseCommerceContainer;
    this.commerceContainer = commerceContainer;
    this.loadingBar = loadingBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmbeddedCommerceContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmbeddedCommerceContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.embedded_commerce_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmbeddedCommerceContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.baseCommerceContainer;
      View baseCommerceContainer = rootView.findViewById(id);
      if (baseCommerceContainer == null) {
        break missingId;
      }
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

      return new EmbeddedCommerceContainerBinding((ConstraintLayout) rootView,
          binding_baseCommerceContainer, commerceContainer, loadingBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
