/*
 * Gives typed access to the commerce_group_card_view layout: a RecyclerView and a MaterialCardView
 * named outline under a ConstraintLayout root. Both inflate overloads end in bind, which finds
 * each view by ID in turn. If a view is missing, bind throws with the name of the first missing
 * ID.
 */
package com.evtetec.libCommerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evtetec.libCommerce.R;
import com.google.android.material.card.MaterialCardView;

public final class CommerceGroupCardViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView groupRecyclerView;

  @NonNull
  public final MaterialCardView outline;

  private CommerceGroupCardViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView groupRecyclerView, @NonNull MaterialCardView outline) {
    this.rootView = rootView;
    this.groupRecyclerView = groupRecyclerView;
    this.outline = outline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommerceGroupCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommerceGroupCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Setting attach to false lets the parent set layout params without adding the view. The
    // addView call below does the attaching and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.commerce_group_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommerceGroupCardViewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that after a break it names exactly the view not
    // found. groupRecyclerView is checked before outline, so if both are missing the message names
    // groupRecyclerView.
    missingId: {
      id = R.id.groupRecyclerView;
      RecyclerView groupRecyclerView = rootView.findViewById(id);
      if (groupRecyclerView == null) {
        break missingId;
      }

      id = R.id.outline;
      MaterialCardView outline = rootView.findViewById(id);
      if (outline == null) {
        break missingId;
      }

      return new CommerceGroupCardViewBinding((ConstraintLayout) rootView, groupRecyclerView,
          outline);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
