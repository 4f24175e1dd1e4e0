/*
 * Gives typed access to the views of a full-size card whose root is a MaterialCardView, including
 * two Space views, text and image views, buttons, immersive-style views and two nested
 * sub-layouts. bind resolves each view from a CardsResourceIds constant in turn, throwing a
 * NullPointerException naming the first id with no view. It builds nested bindings with
 * ProgressButtonBinding.bind and CardLabelBinding.bind. Its lookups mirror CompactCardBinding's,
 * plus captionText, extraSpace and immersiveLabelText, and it uses fullContent rather than
 * compactContent for the content layout.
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

public final class FullCardBinding implements ViewBinding {
  public final MaterialCardView rootCard;
  /**
   * Holds the Space found under the cardSpace id, because bind passes that view as the second
   * constructor argument.
   */
  public final Space trailingSpace;
  public final ImageView leadingImage;
  public final ImageView trailingImage;
  public final ConstraintLayout contentLayout;
  /**
   * Kept as a plain View, so the divider id may be on any view type.
   */
  public final View dividerView;
  public final MaterialButton actionButton;
  /**
   * Always the same object as rootCard, since bind passes the cast root for both card and inner.
   */
  public final MaterialCardView cardView;
  public final TextView subtitleText;
  public final CardLabelBinding footerSection;
  /**
   * Holds the Space found under the extraSpace id, which bind passes as the thirteenth argument
   * named leadingSpaceRef.
   */
  public final Space leadingSpace;
  public final TextView titleText;
  public final ImageView badgeImage;
  /**
   * Nested binding whose button and circular indicator are reached through it rather than through
   * fields of this class.
   */
  public final ProgressButtonBinding actionSection;
  public final TextView captionText;
  public final ImageView immersiveImageView;
  public final TextView immersiveHeadlineText;
  public final ImageView imageTitleLogo;
  public final MaterialButton immersiveBadge;
  public final ImageView subscriberExclusiveBadge;
  public final TextView immersiveDetailTag;
  public final TextView immersiveLabelText;

  /**
   * Twenty-two positional parameters, several of one type such as the two Spaces and the two
   * MaterialCardViews; the parameter named trailing receives the cardSpace view and
   * leadingSpaceRef the extraSpace view, so any reorder here must be mirrored in the call at the
   * end of bind.
   */
  public FullCardBinding(@NonNull MaterialCardView card,
                         @NonNull Space trailing,
                         @NonNull ConstraintLayout layout,
                         @NonNull View divider,
                         @NonNull ImageView leading,
                         @NonNull MaterialButton button,
                         @NonNull MaterialCardView inner,
                         @NonNull TextView title,
                         @NonNull TextView subtitle,
                         @NonNull ImageView image,
                         @NonNull TextView caption,
                         @NonNull ProgressButtonBinding infoBinding,
                         @NonNull Space leadingSpaceRef,
                         @NonNull CardLabelBinding labelBinding,
                         @NonNull ImageView badge,
      @NonNull ImageView immersiveImageView,
      @NonNull TextView immersiveHeadlineText,
      @NonNull ImageView imageTitleLogo,
      @NonNull MaterialButton immersiveBadge,
      @NonNull ImageView subscriberExclusiveBadge,
      @NonNull TextView immersiveDetailTag,
      @NonNull TextView immersiveLabelText) {
    this.rootCard = card;
    this.leadingSpace = leadingSpaceRef;
    this.contentLayout = layout;
    this.dividerView = divider;
    this.leadingImage = leading;
    this.actionButton = button;
    this.cardView = inner;
    this.titleText = title;
    this.subtitleText = subtitle;
    this.trailingImage = image;
    this.captionText = caption;
    this.actionSection = infoBinding;
    this.trailingSpace = trailing;
    this.footerSection = labelBinding;
    this.badgeImage = badge;
    this.immersiveImageView = immersiveImageView;
    this.immersiveHeadlineText = immersiveHeadlineText;
    this.imageTitleLogo = imageTitleLogo;
    this.immersiveBadge = immersiveBadge;
    this.subscriberExclusiveBadge = subscriberExclusiveBadge;
    this.immersiveDetailTag = immersiveDetailTag;
    this.immersiveLabelText = immersiveLabelText;
  }

  /**
   * Creates a binding for an existing view hierarchy.
   *
   * @param root the root view of the layout
   */
  public static FullCardBinding bind(@NonNull View root) {
    // A single id variable is reused so each thrown message names the id just looked up.
    int id;

    // This Space comes from cardSpace; despite the local name leading it ends up in the
    // trailingSpace field.
    id = CardsResourceIds.cardSpace;
    Space leading = ViewBindings.findChildViewById(root, id);
    if (leading == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    id = CardsResourceIds.fullContent;
    ConstraintLayout layout = ViewBindings.findChildViewById(root, id);
    if (layout == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    id = CardsResourceIds.divider;
    View divider = ViewBindings.findChildViewById(root, id);
    if (divider == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    // The ImageView under leadingImage is held in leadingImg to keep it apart from the Space held
    // in leading.
    id = CardsResourceIds.leadingImage;
    ImageView leadingImg = ViewBindings.findChildViewById(root, id);
    if (leadingImg == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    // actionButton here is the card's own button, separate from the one inside the action section.
    id = CardsResourceIds.actionButton;
    MaterialButton button = ViewBindings.findChildViewById(root, id);
    if (button == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    // The root is cast midway through the lookups, so a root that is not a MaterialCardView fails
    // with ClassCastException only if the five earlier children were found.
    MaterialCardView outer = (MaterialCardView) root;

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

    // captionText is required here though CompactCardBinding has no such lookup.
    id = CardsResourceIds.captionText;
    TextView caption = ViewBindings.findChildViewById(root, id);
    if (caption == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    // The action section is found and checked as a plain View, then ProgressButtonBinding.bind
    // looks up its button and progress indicator and throws the same way if either is missing.
    id = CardsResourceIds.actionSection;
    View infoView = ViewBindings.findChildViewById(root, id);
    if (infoView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
    ProgressButtonBinding info = ProgressButtonBinding.bind(infoView);

    // The Space from extraSpace, held in the local trailing, is stored in the leadingSpace field.
    id = CardsResourceIds.extraSpace;
    Space trailing = ViewBindings.findChildViewById(root, id);
    if (trailing == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    // Same two-step pattern: the container is checked here before CardLabelBinding.bind resolves
    // its contents.
    id = CardsResourceIds.footerSection;
    View labelView = ViewBindings.findChildViewById(root, id);
    if (labelView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
    CardLabelBinding label = CardLabelBinding.bind(labelView);

    id = CardsResourceIds.badgeImage;
    ImageView badge = ViewBindings.findChildViewById(root, id);
    if (badge == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    // Seven required immersive-style and badge lookups follow; immersiveLabelText is the one
    // CompactCardBinding does not have.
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

    id = CardsResourceIds.immersiveLabelText;
    TextView immersiveLabelText = ViewBindings.findChildViewById(root, id);
    if (immersiveLabelText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    // outer appears twice, filling rootCard and cardView; leading and trailing land in
    // trailingSpace and leadingSpace respectively, matching the parameter positions.
    return new FullCardBinding(outer, leading, layout, divider, leadingImg, button, outer,
        title, subtitle, image, caption, info, trailing, label, badge, immersiveImageView, immersiveHeadlineText, imageTitleLogo, immersiveBadge, subscriberExclusiveBadge, immersiveDetailTag, immersiveLabelText);
  }

  /** Indicate which view hosts the actual UI content. */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    // Returns the cast root, which is also the value of cardView.
    return rootCard;
  }
}
