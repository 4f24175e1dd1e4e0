/*
 * Binds the commerce container layout: a ConstraintLayout root, exposed again as
 * commerceContainer, holding a CircularProgressIndicator with the id loading_bar. inflate creates
 * the layout without attaching it, optionally adds it to a parent, and then calls bind. bind casts
 * the root and looks up the indicator, throwing a NullPointerException that names the id when the
 * indicator is absent.
 */
package com.evtetec.libCommerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evtetec.libCommerce.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class FragmentCommerceContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout commerceContainer;

  @NonNull
  public final CircularProgressIndicator loadingBar;

  private FragmentCommerceContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout commerceContainer,
      @NonNull CircularProgressIndicator loadingBar) {
    this.rootView = rootView;
    this.commerceContainer = commerceContainer;
    this.loadingBar = loadingBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommerceContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommerceContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_commerce_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommerceContainerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The cast runs before the lookup, so a root of the wrong type fails with ClassCastException
      // before any missing-id check. A null rootView passes the cast and fails at the findViewById
      // call below.
      ConstraintLayout commerceContainer = (ConstraintLayout) rootView;

      id = R.id.loading_bar;
      CircularProgressIndicator loadingBar = rootView.findViewById(id);
      if (loadingBar == null) {
        break missingId;
      }

      return new FragmentCommerceContainerBinding((ConstraintLayout) rootView, commerceContainer,
          loadingBar);
    }
    // getResourceName turns loading_bar's int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
