/*
 * Binds the grouped_card_view layout, whose root is a MaterialCardView. bind exposes that root
 * both as rootView and as componentFeedInnerCardViewParent, finds the inner RecyclerView and the
 * PinwheelCustomView header by id, and throws with the name of the first missing id. inflate
 * creates the layout, optionally attaches it, and delegates to bind.
 */
package com.evtetec.pinwheel.espn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evtetec.pinwheel.espn.R;
import com.evtetec.pinwheel.widget.PinwheelCustomView;
import com.google.android.material.card.MaterialCardView;

public final class GroupedCardViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * This is the same object as the root returned by getRoot.
   */
  @NonNull
  public final MaterialCardView componentFeedInnerCardViewParent;

  @NonNull
  public final RecyclerView componentFeedInnerRecyclerView;

  @NonNull
  public final PinwheelCustomView horizontalGroupHeaderView;

  private GroupedCardViewBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView componentFeedInnerCardViewParent,
      @NonNull RecyclerView componentFeedInnerRecyclerView,
      @NonNull PinwheelCustomView horizontalGroupHeaderView) {
    this.rootView = rootView;
    this.componentFeedInnerCardViewParent = componentFeedInnerCardViewParent;
    this.componentFeedInnerRecyclerView = componentFeedInnerRecyclerView;
    this.horizontalGroupHeaderView = horizontalGroupHeaderView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupedCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupedCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false inflates using the parent's layout params without attaching,
    // so the single addView below is the only attach.
    View root = inflater.inflate(R.layout.grouped_card_view, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupedCardViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // id is assigned only just before each findViewById, so the earliest id the error path can
    // report is componentFeedInnerRecyclerView.
    missingId: {
      // The root cast runs before any lookup, so a root of the wrong type throws a
      // ClassCastException before any missing-view check.
      MaterialCardView componentFeedInnerCardViewParent = (MaterialCardView) rootView;

      id = R.id.componentFeedInnerRecyclerView;
      RecyclerView componentFeedInnerRecyclerView = rootView.findViewById(id);
      if (componentFeedInnerRecyclerView == null) {
        break missingId;
      }

      id = R.id.horizontalGroupHeaderView;
      PinwheelCustomView horizontalGroupHeaderView = rootView.findViewById(id);
      if (horizontalGroupHeaderView == null) {
        break missingId;
      }

      return new GroupedCardViewBinding((MaterialCardView) rootView,
          componentFeedInnerCardViewParent, componentFeedInnerRecyclerView,
          horizontalGroupHeaderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
