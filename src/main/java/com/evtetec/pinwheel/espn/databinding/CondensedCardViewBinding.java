/*
 * Holds typed references to the headline, metadata and icon views of the condensed card layout,
 * whose root is a ConstraintLayout. inflate builds R.layout.condensed_card_view and passes it to
 * bind, and bind can also be called on a view inflated elsewhere. bind resolves five child views
 * in a fixed order and builds the binding only when none is missing.
 */
package com.evtetec.pinwheel.espn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evtetec.pinwheel.espn.R;
import com.melrolio.ui.widgets.iconfont.EspnIconView;
import com.melrolio.ui.widgets.iconfont.EspnImageView;

/**
 * A view binding class for the layout condensed_card_view
 */
public final class CondensedCardViewBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after a cast, so the top view of the layout must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EspnIconView contentTypeHighVisibility;

  @NonNull
  public final EspnIconView contentTypeLowVisibility;

  @NonNull
  public final TextView headline;

  @NonNull
  public final EspnImageView overlayIcon;

  @NonNull
  public final TextView variationMetadata;

  private CondensedCardViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull EspnIconView contentTypeHighVisibility,
      @NonNull EspnIconView contentTypeLowVisibility, @NonNull TextView headline,
      @NonNull EspnImageView overlayIcon, @NonNull TextView variationMetadata) {
    this.rootView = rootView;
    this.contentTypeHighVisibility = contentTypeHighVisibility;
    this.contentTypeLowVisibility = contentTypeLowVisibility;
    this.headline = headline;
    this.overlayIcon = overlayIcon;
    this.variationMetadata = variationMetadata;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CondensedCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CondensedCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. Attaching is done explicitly so that the
    // returned root is the card, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.condensed_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CondensedCardViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    String missingId;
    // The recorded names are the camelCase field names, while the lookups use snake_case resource
    // IDs. For example, a missing R.id.overlay_icon is reported as "overlayIcon".
    missingId: {
      missingId = "contentTypeHighVisibility";
      EspnIconView contentTypeHighVisibility = rootView.findViewById(R.id.content_type_high_visibility);
      if (contentTypeHighVisibility == null) {
        break missingId;
      }

      missingId = "contentTypeLowVisibility";
      EspnIconView contentTypeLowVisibility = rootView.findViewById(R.id.content_type_low_visibility);
      if (contentTypeLowVisibility == null) {
        break missingId;
      }

      missingId = "headline";
      TextView headline = rootView.findViewById(R.id.headline);
      if (headline == null) {
        break missingId;
      }

      missingId = "overlayIcon";
      EspnImageView overlayIcon = rootView.findViewById(R.id.overlay_icon);
      if (overlayIcon == null) {
        break missingId;
      }

      missingId = "variationMetadata";
      TextView variationMetadata = rootView.findViewById(R.id.variation_metadata);
      if (variationMetadata == null) {
        break missingId;
      }

      // Reached only after all five views are found. A root of any other type fails the cast with
      // ClassCastException.
      return new CondensedCardViewBinding((ConstraintLayout) rootView,
          contentTypeHighVisibility, contentTypeLowVisibility, headline, overlayIcon,
          variationMetadata);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
