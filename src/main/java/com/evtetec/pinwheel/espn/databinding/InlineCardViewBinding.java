/*
 * Gives typed access to the inline feed card's headline, secondary text, media button, thumbnail,
 * subscriber badge, inner constraint container and right-end guideline. inflate builds the card
 * layout and hands it to bind. bind finds each view by id under the root and stops at the first
 * one absent with a NullPointerException that names it. Otherwise it constructs the binding. The
 * root view itself fills two fields.
 */
package com.evtetec.pinwheel.espn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.evtetec.pinwheel.espn.R;
import com.evtetec.ui.widgets.iconfont.EspnImageView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class InlineCardViewBinding implements ViewBinding {
  /**
   * This is the same object as xComponentFeedCardParent, because both come from casting the one
   * view passed to bind.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Guideline guidelineRightEnd;

  @NonNull
  public final MaterialTextView headLine;

  @NonNull
  public final MaterialButton mediaIcon;

  @NonNull
  public final ConstraintLayout parentConstraint;

  @NonNull
  public final MaterialTextView secondaryText;

  @NonNull
  public final ImageView subscriberExclusiveBadge;

  @NonNull
  public final EspnImageView thumbnailImageView;

  /**
   * Not looked up by id: bind assigns the root view here, so it is always identical to what
   * getRoot returns.
   */
  @NonNull
  public final MaterialCardView xComponentFeedCardParent;

  private InlineCardViewBinding(@NonNull MaterialCardView rootView,
      @NonNull Guideline guidelineRightEnd, @NonNull MaterialTextView headLine,
      @NonNull MaterialButton mediaIcon, @NonNull ConstraintLayout parentConstraint,
      @NonNull MaterialTextView secondaryText, @NonNull ImageView subscriberExclusiveBadge,
      @NonNull EspnImageView thumbnailImageView,
      @NonNull MaterialCardView xComponentFeedCardParent) {
    this.rootView = rootView;
    this.guidelineRightEnd = guidelineRightEnd;
    this.headLine = headLine;
    this.mediaIcon = mediaIcon;
    this.parentConstraint = parentConstraint;
    this.secondaryText = secondaryText;
    this.subscriberExclusiveBadge = subscriberExclusiveBadge;
    this.thumbnailImageView = thumbnailImageView;
    this.xComponentFeedCardParent = xComponentFeedCardParent;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static InlineCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). There is no container to derive layout params from,
    // and the card is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InlineCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params. attachToRoot stays false so the
    // returned view is the card root rather than the parent. Attaching happens next if requested,
    // and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.inline_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InlineCardViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Each failed check breaks out of this block with id holding the failing view's id, jumping
    // past the constructor to the exception. Order decides which id is reported when several are
    // absent: a root lacking both headLine and secondaryText reports headLine.
    missingId: {
      id = R.id.guidelineRightEnd;
      Guideline guidelineRightEnd = rootView.findViewById(id);
      if (guidelineRightEnd == null) {
        break missingId;
      }

      id = R.id.headLine;
      MaterialTextView headLine = rootView.findViewById(id);
      if (headLine == null) {
        break missingId;
      }

      id = R.id.mediaIcon;
      MaterialButton mediaIcon = rootView.findViewById(id);
      if (mediaIcon == null) {
        break missingId;
      }

      id = R.id.parentConstraint;
      ConstraintLayout parentConstraint = rootView.findViewById(id);
      if (parentConstraint == null) {
        break missingId;
      }

      id = R.id.secondaryText;
      MaterialTextView secondaryText = rootView.findViewById(id);
      if (secondaryText == null) {
        break missingId;
      }

      id = R.id.subscriberExclusiveBadge;
      ImageView subscriberExclusiveBadge = rootView.findViewById(id);
      if (subscriberExclusiveBadge == null) {
        break missingId;
      }

      id = R.id.thumbnailImageView;
      EspnImageView thumbnailImageView = rootView.findViewById(id);
      if (thumbnailImageView == null) {
        break missingId;
      }

      // The root fills this field without a null check. A root that is not a MaterialCardView
      // throws ClassCastException here, before the constructor runs.
      MaterialCardView xComponentFeedCardParent = (MaterialCardView) rootView;

      return new InlineCardViewBinding((MaterialCardView) rootView, guidelineRightEnd, headLine,
          mediaIcon, parentConstraint, secondaryText, subscriberExclusiveBadge, thumbnailImageView,
          xComponentFeedCardParent);
    }
    // getResourceName maps the int id to its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
