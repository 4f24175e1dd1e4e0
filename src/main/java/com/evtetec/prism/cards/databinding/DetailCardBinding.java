/*
 * Provides typed references to all views of a detail card whose root is a MaterialCardView: texts,
 * images, buttons, a Barrier, two LinearProgressIndicators, an inner ConstraintLayout and one
 * nested ProgressRowBinding. bind walks a fixed list of CardsResourceIds constants, looking each
 * up under the root. It throws a NullPointerException naming the first id that has no view, so a
 * layout lacking even one of them cannot be bound. The nested section is found the same way and
 * then passed to ProgressRowBinding.bind. Once all lookups pass, the root is cast and the
 * constructor receives the views positionally.
 */
package com.evtetec.prism.cards.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.prism.cards.CardsResourceIds;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

public final class DetailCardBinding implements ViewBinding {
  public final MaterialCardView rootCard;
  /**
   * Kept so callers can reach the Barrier found under the barrier id; it is a ConstraintLayout
   * helper, not a visible content view.
   */
  public final Barrier barrier;
  public final ConstraintLayout contentLayout;
  /**
   * Linear indicator found under the progressBar id; distinct from progressIndicator, which comes
   * from the progressIndicator id.
   */
  public final LinearProgressIndicator progressBar;
  /**
   * Filled from the view with the badgeImage id, not from an id named after the field.
   */
  public final ImageView leftImage;
  public final ProgressRowBinding infoSection;
  public final MaterialTextView statusText;
  public final MaterialTextView captionText;
  /**
   * Filled from the cardTitle id; the separate title field below comes from the title id.
   */
  public final MaterialTextView titleText;
  public final ImageView iconImage;
  /**
   * primaryText and secondaryText come from ids of the same names.
   */
  public final MaterialTextView primaryText;
  public final MaterialTextView secondaryText;
  public final MaterialButton actionButton;
  /**
   * Filled from the thumbnailImage id; rightImage below comes from the rightImage id.
   */
  public final ImageView thumbnailImage;
  public final ImageView rightImage;
  /**
   * Filled from the cardSubtitle id, the same id CardTextBinding stores as detailTag.
   */
  public final MaterialTextView footerText;
  public final MaterialTextView title;
  public final MaterialTextView label;
  public final MaterialTextView metaDataTag;
  public final MaterialTextView detailTag;
  public final MaterialButton mediaIcon;
  public final MaterialTextView titleAvailabilityBadge;
  public final ImageView subscriberExclusiveBadge;
  public final ImageView overflowButton;
  public final MaterialTextView downloadStatus;
  public final ImageView downloadIcon;
  /**
   * Found under the progressIndicator id, the id ButtonProgressBinding and ProgressButtonBinding
   * look up as a CircularProgressIndicator; here it must be a LinearProgressIndicator.
   */
  public final LinearProgressIndicator progressIndicator;

  /**
   * Twenty-seven parameters, filled positionally from bind; many share a type, such as the twelve
   * MaterialTextViews and seven ImageViews, so a misordered argument compiles and binds the wrong
   * view to a field. Keep this list, the assignments and the call in bind in the same order.
   */
  public DetailCardBinding(@NonNull MaterialCardView card,
                           @NonNull MaterialTextView title,
                           @NonNull ImageView icon,
                           @NonNull MaterialTextView primary,
                           @NonNull MaterialTextView secondary,
                           @NonNull MaterialButton button,
                           @NonNull MaterialTextView caption,
                           @NonNull Barrier chain,
                           @NonNull ImageView thumb,
                           @NonNull ConstraintLayout layout,
                           @NonNull LinearProgressIndicator progress,
                           @NonNull ProgressRowBinding infoBinding,
                           @NonNull ImageView left,
                           @NonNull ImageView right,
                           @NonNull MaterialTextView footer,
                           @NonNull MaterialTextView status,
                           @NonNull MaterialTextView titleView,
                           @NonNull MaterialTextView labelView,
                           @NonNull MaterialTextView metaDataTagView,
                           @NonNull MaterialTextView detailTagView,
                           @NonNull MaterialButton mediaIconView,
                           @NonNull MaterialTextView titleAvailabilityBadgeView,
                           @NonNull ImageView subscriberExclusiveBadgeView,
                           @NonNull ImageView overflowButtonView,
                           @NonNull MaterialTextView downloadStatusView,
                           @NonNull ImageView downloadIconView,
                           @NonNull LinearProgressIndicator progressIndicatorView) {
    // Several parameters map to a field of a different name, for example left to leftImage, chain
    // to barrier and footer to footerText.
    this.rootCard = card;
    this.titleText = title;
    this.iconImage = icon;
    this.primaryText = primary;
    this.secondaryText = secondary;
    this.actionButton = button;
    this.captionText = caption;
    this.barrier = chain;
    this.thumbnailImage = thumb;
    this.contentLayout = layout;
    this.progressBar = progress;
    this.infoSection = infoBinding;
    this.leftImage = left;
    this.rightImage = right;
    this.footerText = footer;
    this.statusText = status;
    this.title = titleView;
    this.label = labelView;
    this.metaDataTag = metaDataTagView;
    this.detailTag = detailTagView;
    this.mediaIcon = mediaIconView;
    this.titleAvailabilityBadge = titleAvailabilityBadgeView;
    this.subscriberExclusiveBadge = subscriberExclusiveBadgeView;
    this.overflowButton = overflowButtonView;
    this.downloadStatus = downloadStatusView;
    this.downloadIcon = downloadIconView;
    this.progressIndicator = progressIndicatorView;
  }

  /**
   * Creates a binding for an existing view hierarchy.
   *
   * @param root the root view of the layout
   */
  public static DetailCardBinding bind(@NonNull View root) {
    // The id variable is reassigned before every lookup so that each exception message reports the
    // id that actually failed.
    int id;
    id = CardsResourceIds.cardTitle;
    // findChildViewById infers the target type from the variable, so a view of another class under
    // this id fails with ClassCastException rather than the null check.
    MaterialTextView title = ViewBindings.findChildViewById(root, id);
    if (title == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    // iconImage and thumbnailImage are separate required ids even though both are plain
    // ImageViews.
    id = CardsResourceIds.iconImage;
    ImageView icon = ViewBindings.findChildViewById(root, id);
    if (icon == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    id = CardsResourceIds.primaryText;
    MaterialTextView primary = ViewBindings.findChildViewById(root, id);
    if (primary == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    id = CardsResourceIds.secondaryText;
    MaterialTextView secondary = ViewBindings.findChildViewById(root, id);
    if (secondary == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    // The button comes from the detailButton id and becomes actionButton.
    id = CardsResourceIds.detailButton;
    MaterialButton button = ViewBindings.findChildViewById(root, id);
    if (button == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    id = CardsResourceIds.detailCaption;
    MaterialTextView caption = ViewBindings.findChildViewById(root, id);
    if (caption == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    // A Barrier is looked up like any other view, so the layout must give it this id.
    id = CardsResourceIds.barrier;
    Barrier chain = ViewBindings.findChildViewById(root, id);
    if (chain == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    id = CardsResourceIds.thumbnailImage;
    ImageView thumb = ViewBindings.findChildViewById(root, id);
    if (thumb == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    // detailContent supplies contentLayout, the inner ConstraintLayout under the card root.
    id = CardsResourceIds.detailContent;
    ConstraintLayout layout = ViewBindings.findChildViewById(root, id);
    if (layout == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    // progressBar is looked up early and progressIndicator last; both must be
    // LinearProgressIndicators.
    id = CardsResourceIds.progressBar;
    LinearProgressIndicator progress = ViewBindings.findChildViewById(root, id);
    if (progress == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    // The nested row is located as a plain View first so its absence reports this id; only then
    // does ProgressRowBinding.bind take it over.
    id = CardsResourceIds.infoSection;
    View infoView = ViewBindings.findChildViewById(root, id);
    if (infoView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
    ProgressRowBinding info = ProgressRowBinding.bind(infoView);

    // The badgeImage id is read into the variable left and stored as leftImage.
    id = CardsResourceIds.badgeImage;
    ImageView left = ViewBindings.findChildViewById(root, id);
    if (left == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    id = CardsResourceIds.rightImage;
    ImageView right = ViewBindings.findChildViewById(root, id);
    if (right == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    // cardSubtitle here feeds footer and therefore footerText.
    id = CardsResourceIds.cardSubtitle;
    MaterialTextView footer = ViewBindings.findChildViewById(root, id);
    if (footer == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    // statusText and downloadStatus are different ids, bound to the statusText and downloadStatus
    // fields respectively.
    id = CardsResourceIds.statusText;
    MaterialTextView status = ViewBindings.findChildViewById(root, id);
    if (status == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    // title and label are separate ids from cardTitle and the other text ids; each of the
    // following eleven lookups through progressIndicator is equally required.
    id = CardsResourceIds.title;
    MaterialTextView titleView = ViewBindings.findChildViewById(root, id);
    if (titleView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    id = CardsResourceIds.label;
    MaterialTextView labelView = ViewBindings.findChildViewById(root, id);
    if (labelView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    id = CardsResourceIds.metaDataTag;
    MaterialTextView metaDataTagView = ViewBindings.findChildViewById(root, id);
    if (metaDataTagView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    id = CardsResourceIds.detailTag;
    MaterialTextView detailTagView = ViewBindings.findChildViewById(root, id);
    if (detailTagView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    // mediaIcon is bound as a MaterialButton, not an ImageView.
    id = CardsResourceIds.mediaIcon;
    MaterialButton mediaIconView = ViewBindings.findChildViewById(root, id);
    if (mediaIconView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    id = CardsResourceIds.titleAvailabilityBadge;
    MaterialTextView titleAvailabilityBadgeView = ViewBindings.findChildViewById(root, id);
    if (titleAvailabilityBadgeView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    id = CardsResourceIds.subscriberExclusiveBadge;
    ImageView subscriberExclusiveBadgeView = ViewBindings.findChildViewById(root, id);
    if (subscriberExclusiveBadgeView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    // overflowButton is bound as an ImageView, so MaterialButton methods are not available through
    // this field.
    id = CardsResourceIds.overflowButton;
    ImageView overflowButtonView = ViewBindings.findChildViewById(root, id);
    if (overflowButtonView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    id = CardsResourceIds.downloadStatus;
    MaterialTextView downloadStatusView = ViewBindings.findChildViewById(root, id);
    if (downloadStatusView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    id = CardsResourceIds.downloadIcon;
    ImageView downloadIconView = ViewBindings.findChildViewById(root, id);
    if (downloadIconView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    id = CardsResourceIds.progressIndicator;
    LinearProgressIndicator progressIndicatorView = ViewBindings.findChildViewById(root, id);
    if (progressIndicatorView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    // Root cast happens only here, after all twenty-six child lookups; arguments follow the
    // constructor's parameter order exactly.
    return new DetailCardBinding((MaterialCardView) root, title, icon, primary, secondary, button,
        caption, chain, thumb, layout, progress, info, left, right, footer, status,
        titleView, labelView, metaDataTagView, detailTagView, mediaIconView, titleAvailabilityBadgeView, subscriberExclusiveBadgeView, overflowButtonView, downloadStatusView, downloadIconView, progressIndicatorView);
  }

  /** Indicate which view hosts the actual UI content. */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    // Returns the card root that bind cast, the same object passed as the first constructor
    // argument.
    return rootCard;
  }
}
