/*
 * Gives typed access to every view of a compact card whose root is a MaterialCardView: spacing,
 * content layout, divider, images, texts, buttons, a set of immersive-style views and two nested
 * sub-layouts. bind resolves each view by a constant from CardsResourceIds in a fixed order. It
 * stops at the first id with no matching view by throwing a NullPointerException that names that
 * id. It turns two of the found views into nested bindings through ProgressButtonBinding.bind and
 * CardLabelBinding.bind. Only after all lookups succeed is the root cast and the constructor
 * called, so bind returns a binding only when every view was found.
 */
package com.evtetec.prism.cards.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.prism.cards.CardsResourceIds;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class CompactCardBinding implements ViewBinding {
  public final MaterialCardView rootCard;
  public final Space leadingSpace;
  public final ImageView leadingImage;
  public final TextView subtitleText;
  public final ImageView badgeImage;
  public final View dividerView;
  /**
   * Nested binding for the sub-view with the actionSection id; its button and progress indicator
   * are reached through this field, not as direct fields here.
   */
  public final ProgressButtonBinding actionSection;
  public final ImageView trailingImage;
  public final TextView titleText;
  public final MaterialButton actionButton;
  public final ConstraintLayout contentLayout;
  /**
   * Nested binding built by CardLabelBinding.bind from the sub-view with the footerSection id.
   */
  public final CardLabelBinding footerSection;
  public final ImageView immersiveImageView;
  public final TextView immersiveHeadlineText;
  public final ImageView imageTitleLogo;
  public final MaterialButton immersiveBadge;
  public final ImageView subscriberExclusiveBadge;
  public final TextView immersiveDetailTag;

  /**
   * Arguments are positional and several share a type, such as the six ImageViews and four
   * TextViews among them, so swapping two of them in bind compiles but silently rebinds fields;
   * keep this order matched to the call at the end of bind.
   */
  public CompactCardBinding(@NonNull MaterialCardView card,
                            @NonNull Space leadingSpaceRef,
                            @NonNull ConstraintLayout layout,
                            @NonNull View divider,
                            @NonNull ImageView leading,
                            @NonNull MaterialButton button,
                            @NonNull TextView title,
                            @NonNull TextView subtitle,
                            @NonNull ImageView image,
                            @NonNull ProgressButtonBinding infoBinding,
                            @NonNull CardLabelBinding labelBinding,
                            @NonNull ImageView badge,
      @NonNull ImageView immersiveImageView,
      @NonNull TextView immersiveHeadlineText,
      @NonNull ImageView imageTitleLogo,
      @NonNull MaterialButton immersiveBadge,
      @NonNull ImageView subscriberExclusiveBadge,
      @NonNull TextView immersiveDetailTag) {
    this.rootCard = card;
    this.leadingSpace = leadingSpaceRef;
    this.contentLayout = layout;
    this.dividerView = divider;
    this.leadingImage = leading;
    this.actionButton = button;
    this.titleText = title;
    this.subtitleText = subtitle;
    this.trailingImage = image;
    this.actionSection = infoBinding;
    this.footerSection = labelBinding;
    this.badgeImage = badge;
    this.immersiveImageView = immersiveImageView;
    this.immersiveHeadlineText = immersiveHeadlineText;
    this.imageTitleLogo = imageTitleLogo;
    this.immersiveBadge = immersiveBadge;
    this.subscriberExclusiveBadge = subscriberExclusiveBadge;
    this.immersiveDetailTag = immersiveDetailTag;
  }

  /**
   * Creates a binding for an existing view hierarchy.
   *
   * @param root the root view of the layout
   */
  public static CompactCardBinding bind(@NonNull View root) {
    // One id variable is reused for every lookup so each thrown message can name the id just
    // tried.
    int id;

    // The Space found under the cardSpace id becomes the leadingSpace field.
    id = CardsResourceIds.cardSpace;
    Space leadingSpaceRef = ViewBindings.findChildViewById(root, id);
    if (leadingSpaceRef == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    id = CardsResourceIds.compactContent;
    ConstraintLayout layout = ViewBindings.findChildViewById(root, id);
    if (layout == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    // divider is kept as a plain View, so any view type with that id is accepted.
    id = CardsResourceIds.divider;
    View divider = ViewBindings.findChildViewById(root, id);
    if (divider == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    id = CardsResourceIds.leadingImage;
    ImageView leading = ViewBindings.findChildViewById(root, id);
    if (leading == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    // The view under the actionButton id is the card's direct button, separate from the button
    // held inside actionSection.
    id = CardsResourceIds.actionButton;
    MaterialButton button = ViewBindings.findChildViewById(root, id);
    if (button == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    id = CardsResourceIds.titleText;
    TextView title = ViewBindings.findChildViewById(root, id);
    if (title == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    id = CardsResourceIds.subtitleText;
    TextView subtitle = ViewBindings.findChildViewById(root, id);
    if (subtitle == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    id = CardsResourceIds.trailingImage;
    ImageView image = ViewBindings.findChildViewById(root, id);
    if (image == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    // The sub-view is first located and checked here, then handed to ProgressButtonBinding.bind,
    // which performs its own lookups for the button and progress indicator inside it and throws in
    // the same way if either is absent.
    id = CardsResourceIds.actionSection;
    View infoView = ViewBindings.findChildViewById(root, id);
    if (infoView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
    ProgressButtonBinding info = ProgressButtonBinding.bind(infoView);

    // Same two-step pattern as the action section: find and check the container here, then let
    // CardLabelBinding.bind resolve its contents.
    id = CardsResourceIds.footerSection;
    View labelView = ViewBindings.findChildViewById(root, id);
    if (labelView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
    CardLabelBinding label = CardLabelBinding.bind(labelView);

    // The badgeImage id yields the field badgeImage here, while DetailCardBinding stores the view
    // with the same id as leftImage.
    id = CardsResourceIds.badgeImage;
    ImageView badge = ViewBindings.findChildViewById(root, id);
    if (badge == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    // The remaining six lookups cover the immersive-style views and the subscriber badge; each is
    // required, so a layout that lacks any one of them cannot be bound at all.
    id = CardsResourceIds.immersiveImageView;
    ImageView immersiveImageView = ViewBindings.findChildViewById(root, id);
    if (immersiveImageView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    id = CardsResourceIds.immersiveHeadlineText;
    TextView immersiveHeadlineText = ViewBindings.findChildViewById(root, id);
    if (immersiveHeadlineText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    id = CardsResourceIds.imageTitleLogo;
    ImageView imageTitleLogo = ViewBindings.findChildViewById(root, id);
    if (imageTitleLogo == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    id = CardsResourceIds.immersiveBadge;
    MaterialButton immersiveBadge = ViewBindings.findChildViewById(root, id);
    if (immersiveBadge == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    id = CardsResourceIds.subscriberExclusiveBadge;
    ImageView subscriberExclusiveBadge = ViewBindings.findChildViewById(root, id);
    if (subscriberExclusiveBadge == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    id = CardsResourceIds.immersiveDetailTag;
    TextView immersiveDetailTag = ViewBindings.findChildViewById(root, id);
    if (immersiveDetailTag == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    // The root cast is done here, after every child was found, so a root that is not a
    // MaterialCardView raises ClassCastException only at this point.
    return new CompactCardBinding((MaterialCardView) root, leadingSpaceRef, layout, divider, leading, button,
        title, subtitle, image, info, label, badge, immersiveImageView, immersiveHeadlineText, imageTitleLogo, immersiveBadge, subscriberExclusiveBadge, immersiveDetailTag);
  }

  /** Indicate which view hosts the actual UI content. */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootCard;
  }
}
