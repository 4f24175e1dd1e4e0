/*
 * Binds the card variant of the commerce screen layout: a ConstraintLayout root, also exposed as
 * screenBackground, holding a MaterialCardView named outline and a RecyclerView. inflate creates
 * the layout without attaching it, optionally adds it to a parent, and calls bind. bind finds
 * outline first, then casts the root, then finds the list, and throws naming the first absent id.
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

public final class FragmentCommerceScreenCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView outline;

  /**
   * Holds the same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout screenBackground;

  @NonNull
  public final RecyclerView screenRecyclerView;

  private FragmentCommerceScreenCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView outline, @NonNull ConstraintLayout screenBackground,
      @NonNull RecyclerView screenRecyclerView) {
    this.rootView = rootView;
    this.outline = outline;
    this.screenBackground = screenBackground;
    this.screenRecyclerView = screenRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommerceScreenCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommerceScreenCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_commerce_screen_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommerceScreenCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // outline is looked up before the root is cast. A layout missing outline is therefore
      // reported by id even if its root has the wrong type, while a layout that has outline but
      // the wrong root type fails with ClassCastException.
      id = R.id.outline;
      MaterialCardView outline = rootView.findViewById(id);
      if (outline == null) {
        break missingId;
      }

      ConstraintLayout screenBackground = (ConstraintLayout) rootView;

      // Reached only after outline was found, so a message naming screenRecyclerView means only
      // the list was missing.
      id = R.id.screenRecyclerView;
      RecyclerView screenRecyclerView = rootView.findViewById(id);
      if (screenRecyclerView == null) {
        break missingId;
      }

      return new FragmentCommerceScreenCardBinding((ConstraintLayout) rootView, outline,
          screenBackground, screenRecyclerView);
    }
    // getResourceName turns whichever id was last assigned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
