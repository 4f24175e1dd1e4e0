/*
 * Gives typed access to the four required views of the commerce_event_hero_image layout: two image
 * views, a CardView and a title TextView, all under a ConstraintLayout root. inflate builds the
 * view tree, optionally attaches it, and passes it to bind. bind looks the views up one by one and
 * builds the binding only if every lookup succeeds.
 */
package com.evtetec.libCommerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evtetec.libCommerce.R;

public final class CommerceEventHeroImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView eventHeroImage;

  @NonNull
  public final ImageView eventHeroImageBackground;

  @NonNull
  public final CardView eventHeroImageCard;

  @NonNull
  public final TextView eventHeroTitle;

  /**
   * Private, so every instance comes from bind with all four fields already checked non-null.
   */
  private CommerceEventHeroImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView eventHeroImage, @NonNull ImageView eventHeroImageBackground,
      @NonNull CardView eventHeroImageCard, @NonNull TextView eventHeroTitle) {
    this.rootView = rootView;
    this.eventHeroImage = eventHeroImage;
    this.eventHeroImageBackground = eventHeroImageBackground;
    this.eventHeroImageCard = eventHeroImageCard;
    this.eventHeroTitle = eventHeroTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommerceEventHeroImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommerceEventHeroImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params. When attachToParent is
    // true the parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.commerce_event_hero_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommerceEventHeroImageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first miss. For example, if
    // event_hero_image_card is absent, id still equals R.id.event_hero_image_card at the break, so
    // the message names that view even if event_hero_title is also missing.
    missingId: {
      id = R.id.event_hero_image;
      ImageView eventHeroImage = rootView.findViewById(id);
      if (eventHeroImage == null) {
        break missingId;
      }

      id = R.id.event_hero_image_background;
      ImageView eventHeroImageBackground = rootView.findViewById(id);
      if (eventHeroImageBackground == null) {
        break missingId;
      }

      id = R.id.event_hero_image_card;
      CardView eventHeroImageCard = rootView.findViewById(id);
      if (eventHeroImageCard == null) {
        break missingId;
      }

      id = R.id.event_hero_title;
      TextView eventHeroTitle = rootView.findViewById(id);
      if (eventHeroTitle == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout.
      return new CommerceEventHeroImageBinding((ConstraintLayout) rootView, eventHeroImage,
          eventHeroImageBackground, eventHeroImageCard, eventHeroTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
