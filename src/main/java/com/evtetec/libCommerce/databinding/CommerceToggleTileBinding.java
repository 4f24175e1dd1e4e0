/*
 * Binds the toggle tile layout's views to typed fields so callers can reach them without repeated
 * lookups. Both inflate overloads inflate R.layout.commerce_toggle_tile without attaching it,
 * optionally add it to a parent, and pass the root to bind. bind looks up four child views by id
 * and casts the root to a MaterialCardView. It throws when any child is absent. The resulting
 * object holds the root card, one image, three text views and the card again as toggleTile, all
 * fixed once it is built.
 */
package com.evtetec.libCommerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evtetec.libCommerce.R;
import com.google.android.material.card.MaterialCardView;

public final class CommerceToggleTileBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView selectedVisualFeedback;

  @NonNull
  public final TextView tilePromoText;

  @NonNull
  public final TextView tileSubtitle;

  @NonNull
  public final TextView tileTitle;

  /**
   * Holds the same object as rootView, because bind passes the cast root for both arguments.
   */
  @NonNull
  public final MaterialCardView toggleTile;

  private CommerceToggleTileBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView selectedVisualFeedback, @NonNull TextView tilePromoText,
      @NonNull TextView tileSubtitle, @NonNull TextView tileTitle,
      @NonNull MaterialCardView toggleTile) {
    this.rootView = rootView;
    this.selectedVisualFeedback = selectedVisualFeedback;
    this.tilePromoText = tilePromoText;
    this.tileSubtitle = tileSubtitle;
    this.tileTitle = tileTitle;
    this.toggleTile = toggleTile;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommerceToggleTileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no parent-derived layout params and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommerceToggleTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the parent supply layout params while the view is added only on the
    // next line. When attachToParent is true, parent must be non-null because addView is called on
    // it.
    View root = inflater.inflate(R.layout.commerce_toggle_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommerceToggleTileBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order, so the first absent id is the one reported. For example, if
      // both tileSubtitle and tileTitle are missing, the message names tileSubtitle.
      id = R.id.selectedVisualFeedback;
      ImageView selectedVisualFeedback = rootView.findViewById(id);
      if (selectedVisualFeedback == null) {
        break missingId;
      }

      id = R.id.tilePromoText;
      TextView tilePromoText = rootView.findViewById(id);
      if (tilePromoText == null) {
        break missingId;
      }

      id = R.id.tileSubtitle;
      TextView tileSubtitle = rootView.findViewById(id);
      if (tileSubtitle == null) {
        break missingId;
      }

      id = R.id.tileTitle;
      TextView tileTitle = rootView.findViewById(id);
      if (tileTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a MaterialCardView; that
      // failure does not go through the missing-view message below.
      MaterialCardView toggleTile = (MaterialCardView) rootView;

      return new CommerceToggleTileBinding((MaterialCardView) rootView, selectedVisualFeedback,
          tilePromoText, tileSubtitle, tileTitle, toggleTile);
    }
    // getResourceName turns the int id into its full resource name, giving the message a readable
    // id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
