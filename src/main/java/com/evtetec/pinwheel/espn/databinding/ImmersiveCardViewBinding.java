/*
 * Binds the immersive card layout's headline, detail tag, image, subscriber badge, gradient and
 * guideline to typed fields. Either inflate overload builds the layout and passes its root to
 * bind. bind looks up each required view under that root and calls the private constructor only
 * when all of them are found. Otherwise it throws a NullPointerException that names the first
 * absent id, so no half-filled binding is ever returned.
 */
package com.evtetec.pinwheel.espn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.evtetec.pinwheel.espn.R;
import com.google.android.material.card.MaterialCardView;

public final class ImmersiveCardViewBinding implements ViewBinding {
  /**
   * bind casts the view it is given to MaterialCardView after every lookup succeeds, so a root of
   * any other type throws ClassCastException.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final View gradient;

  @NonNull
  public final TextView immersiveDetailTag;

  @NonNull
  public final TextView immersiveHeadlineText;

  @NonNull
  public final ImageView immersiveImageView;

  @NonNull
  public final ImageView subscriberExclusiveBadge;

  private ImmersiveCardViewBinding(@NonNull MaterialCardView rootView,
      @NonNull Guideline bottomGuideline, @NonNull View gradient,
      @NonNull TextView immersiveDetailTag, @NonNull TextView immersiveHeadlineText,
      @NonNull ImageView immersiveImageView, @NonNull ImageView subscriberExclusiveBadge) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.gradient = gradient;
    this.immersiveDetailTag = immersiveDetailTag;
    this.immersiveHeadlineText = immersiveHeadlineText;
    this.immersiveImageView = immersiveImageView;
    this.subscriberExclusiveBadge = subscriberExclusiveBadge;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImmersiveCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImmersiveCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. attachToRoot
    // stays false so the call returns the card root, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.immersive_card_view, parent, false);
    // A true flag with a null parent throws here, because addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImmersiveCardViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A null check breaks out of this labeled block with id still set to the view that was not
    // found, skipping the constructor. Lookups run in field order, so if both gradient and
    // immersiveImageView are absent, the message names gradient.
    missingId: {
      id = R.id.bottomGuideline;
      Guideline bottomGuideline = rootView.findViewById(id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.gradient;
      View gradient = rootView.findViewById(id);
      if (gradient == null) {
        break missingId;
      }

      id = R.id.immersiveDetailTag;
      TextView immersiveDetailTag = rootView.findViewById(id);
      if (immersiveDetailTag == null) {
        break missingId;
      }

      id = R.id.immersiveHeadlineText;
      TextView immersiveHeadlineText = rootView.findViewById(id);
      if (immersiveHeadlineText == null) {
        break missingId;
      }

      id = R.id.immersiveImageView;
      ImageView immersiveImageView = rootView.findViewById(id);
      if (immersiveImageView == null) {
        break missingId;
      }

      id = R.id.subscriberExclusiveBadge;
      ImageView subscriberExclusiveBadge = rootView.findViewById(id);
      if (subscriberExclusiveBadge == null) {
        break missingId;
      }

      return new ImmersiveCardViewBinding((MaterialCardView) rootView, bottomGuideline, gradient,
          immersiveDetailTag, immersiveHeadlineText, immersiveImageView, subscriberExclusiveBadge);
    }
    // getResourceName turns the int id into its full package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
