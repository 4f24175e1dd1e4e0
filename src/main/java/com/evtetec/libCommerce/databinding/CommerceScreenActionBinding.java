/*
 * Binds the commerce_screen_action layout: a ConstraintLayout root holding two TextViews, actionTv
 * and separatorTv. Both inflate overloads end in bind. bind looks up the two children in order and
 * returns an instance only when both exist. Otherwise it throws NullPointerException carrying the
 * resource name of the first id not found.
 */
package com.evtetec.libCommerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evtetec.libCommerce.R;

public final class CommerceScreenActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionTv;

  @NonNull
  public final TextView separatorTv;

  private CommerceScreenActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionTv, @NonNull TextView separatorTv) {
    this.rootView = rootView;
    this.actionTv = actionTv;
    this.separatorTv = separatorTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommerceScreenActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommerceScreenActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; the explicit addView below does the attaching and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.commerce_screen_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommerceScreenActionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // actionTv is checked first, so if both views are missing the message names actionTv.
    missingId: {
      id = R.id.actionTv;
      TextView actionTv = rootView.findViewById(id);
      if (actionTv == null) {
        break missingId;
      }

      id = R.id.separatorTv;
      TextView separatorTv = rootView.findViewById(id);
      if (separatorTv == null) {
        break missingId;
      }

      // The root is cast after both lookups succeed; a root of another type throws
      // ClassCastException here.
      return new CommerceScreenActionBinding((ConstraintLayout) rootView, actionTv, separatorTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
