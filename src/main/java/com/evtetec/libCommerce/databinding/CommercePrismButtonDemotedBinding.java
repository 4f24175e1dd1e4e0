/*
 * Binds the commerce_prism_button_demoted layout, whose root must be a ConstraintLayout holding a
 * MaterialButton with id commerce_button. inflate builds the view tree and hands the root to bind.
 * bind finds the button, casts the root and returns the instance. If the button is absent, bind
 * throws NullPointerException naming the id.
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
import com.google.android.material.button.MaterialButton;

public final class CommercePrismButtonDemotedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton commerceButton;

  private CommercePrismButtonDemotedBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton commerceButton) {
    this.rootView = rootView;
    this.commerceButton = commerceButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommercePrismButtonDemotedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommercePrismButtonDemotedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is attached below when requested,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.commerce_prism_button_demoted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommercePrismButtonDemotedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.commerce_button;
      MaterialButton commerceButton = rootView.findViewById(id);
      if (commerceButton == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, not with the
      // missing-view exception, because the button lookup has already passed.
      return new CommercePrismButtonDemotedBinding((ConstraintLayout) rootView, commerceButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
