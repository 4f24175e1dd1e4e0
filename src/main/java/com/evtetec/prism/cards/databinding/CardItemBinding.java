/*
 * Binds a list-item card layout. bind casts the root to MaterialCardView and then resolves
 * twenty-six required children plus one included progress row. The first fifteen lookups use
 * ViewIds constants in a nested chain that falls through to a shared throw naming the last ID
 * tried. The remaining eleven use CardsResourceIds constants, and each throws at once if its view
 * is missing. Either way, a missing view ends bind with a NullPointerException naming its
 * resource, and a binding comes back only when all are present. The constructor just stores the
 * references, and getRoot returns the card.
 */
package com.evtetec.prism.cards.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.evtetec.prism.cards.CardsResourceIds;
import androidx.viewbinding.ViewBindings;

import com.evtetec.prism.cards.ViewIds;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

/**
 * Every field is final and assigned exactly once, so the binding is a fixed snapshot of the
 * references found by bind.
 */
public final class CardItemBinding implements ViewBinding {
   /**
    * rootView and cardView are the same MaterialCardView, since bind passes card for both.
    */
   public final MaterialCardView rootView;
   public final MaterialCardView cardView;
   public final MaterialTextView captionText;
   public final ImageView captionIcon;
   public final MaterialTextView detailText;
   public final TextView footnoteText;
   public final MaterialButton actionButton;
   public final MaterialTextView actionText;
   public final Barrier contentBarrier;
   public final ImageView thumbnailImage;
   public final ConstraintLayout detailLayout;
   public final LinearProgressIndicator progressIndicator;
   /**
    * Nested binding for the included progress row; its icon, indicator, texts and badge views are
    * reached through it.
    */
   public final ProgressRowBinding progressRow;
   public final ImageView overlayImage;
   public final ImageView badgeImage;
   public final MaterialTextView titleText;
   public final MaterialTextView subtitleText;
   public final ConstraintLayout parentConstraint;
   public final MaterialTextView title;
   public final MaterialTextView metaDataTag;
   public final MaterialTextView detailTag;
   public final MaterialTextView durationBadge;
   public final MaterialButton mediaIcon;
   public final MaterialTextView titleAvailabilityBadge;
   public final ImageView subscriberExclusiveBadge;
   public final ImageView overflowButton;
   public final MaterialTextView downloadStatus;
   public final ImageView downloadIcon;

   /**
    * Takes twenty-eight references in a fixed order and stores them unchecked. Callers other than
    * bind must guarantee non-null values themselves.
    */
   public CardItemBinding(MaterialCardView rootView, MaterialCardView cardView, MaterialTextView captionText, ImageView captionIcon, MaterialTextView detailText, TextView footnoteText, MaterialButton actionButton, MaterialTextView actionText, Barrier contentBarrier, ImageView thumbnailImage, ConstraintLayout detailLayout, LinearProgressIndicator progressIndicator, ProgressRowBinding progressRow, ImageView overlayImage, ImageView badgeImage, MaterialTextView titleText, MaterialTextView subtitleText, ConstraintLayout parentConstraint, MaterialTextView title, MaterialTextView metaDataTag, MaterialTextView detailTag, MaterialTextView durationBadge, MaterialButton mediaIcon, MaterialTextView titleAvailabilityBadge, ImageView subscriberExclusiveBadge, ImageView overflowButton, MaterialTextView downloadStatus, ImageView downloadIcon) {
      this.rootView = rootView;
      this.cardView = cardView;
      this.captionText = captionText;
      this.captionIcon = captionIcon;
      this.detailText = detailText;
      this.footnoteText = footnoteText;
      this.actionButton = actionButton;
      this.actionText = actionText;
      this.contentBarrier = contentBarrier;
      this.thumbnailImage = thumbnailImage;
      this.detailLayout = detailLayout;
      this.progressIndicator = progressIndicator;
      this.progressRow = progressRow;
      this.overlayImage = overlayImage;
      this.badgeImage = badgeImage;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.parentConstraint = parentConstraint;
      this.title = title;
      this.metaDataTag = metaDataTag;
      this.detailTag = detailTag;
      this.durationBadge = durationBadge;
      this.mediaIcon = mediaIcon;
      this.titleAvailabilityBadge = titleAvailabilityBadge;
      this.subscriberExclusiveBadge = subscriberExclusiveBadge;
      this.overflowButton = overflowButton;
      this.downloadStatus = downloadStatus;
      this.downloadIcon = downloadIcon;
   }

   /**
    * view must be this item layout's root. The lookups below run in a fixed order and stop at the
    * first absent child.
    */
   public static CardItemBinding bind(View view) {
      // Unlike the other card bindings, the cast happens before any lookup. A root that is not a
      // MaterialCardView throws ClassCastException even when every child exists.
      MaterialCardView card = (MaterialCardView)view;
      // id is updated before each lookup so that it names the failing view. Example: captionText
      // and captionIcon are found, but detailText is not. The nested ifs unwind with id equal to
      // ViewIds.detailText, and the final throw reports that resource.
      int id = ViewIds.captionText;
      MaterialTextView captionText = (MaterialTextView)ViewBindings.findChildViewById(view, id);
      if (captionText != null) {
         id = ViewIds.captionIcon;
         ImageView captionIcon = (ImageView)ViewBindings.findChildViewById(view, id);
         if (captionIcon != null) {
            id = ViewIds.detailText;
            MaterialTextView detailText = (MaterialTextView)ViewBindings.findChildViewById(view, id);
            if (detailText != null) {
               id = ViewIds.footnoteText;
               TextView footnoteText = (TextView)ViewBindings.findChildViewById(view, id);
               if (footnoteText != null) {
                  id = ViewIds.actionButton;
                  MaterialButton actionButton = (MaterialButton)ViewBindings.findChildViewById(view, id);
                  if (actionButton != null) {
                     id = ViewIds.actionText;
                     MaterialTextView actionText = (MaterialTextView)ViewBindings.findChildViewById(view, id);
                     if (actionText != null) {
                        id = ViewIds.contentBarrier;
                        Barrier contentBarrier = (Barrier)ViewBindings.findChildViewById(view, id);
                        if (contentBarrier != null) {
                           id = ViewIds.thumbnailImage;
                           ImageView thumbnailImage = (ImageView)ViewBindings.findChildViewById(view, id);
                           if (thumbnailImage != null) {
                              id = ViewIds.detailLayout;
                              ConstraintLayout detailLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
                              if (detailLayout != null) {
                                 id = ViewIds.progressIndicator;
                                 LinearProgressIndicator progressIndicator = (LinearProgressIndicator)ViewBindings.findChildViewById(view, id);
                                 if (progressIndicator != null) {
                                    id = ViewIds.progressRow;
                                    // The row is found as a plain View and handed to
                                    // ProgressRowBinding.bind. That call casts it to
                                    // LinearLayoutCompat and throws with the inner ID if one of
                                    // its five children is missing.
                                    View progressRowView = ViewBindings.findChildViewById(view, id);
                                    if (progressRowView != null) {
                                       ProgressRowBinding progressRow = ProgressRowBinding.bind(progressRowView);
                                       id = ViewIds.overlayImage;
                                       ImageView overlayImage = (ImageView)ViewBindings.findChildViewById(view, id);
                                       if (overlayImage != null) {
                                          id = ViewIds.badgeImage;
                                          ImageView badgeImage = (ImageView)ViewBindings.findChildViewById(view, id);
                                          if (badgeImage != null) {
                                             id = ViewIds.titleText;
                                             MaterialTextView titleText = (MaterialTextView)ViewBindings.findChildViewById(view, id);
                                             if (titleText != null) {
                                                id = ViewIds.subtitleText;
                                                MaterialTextView subtitleText = (MaterialTextView)ViewBindings.findChildViewById(view, id);
                                                if (subtitleText != null) {
                                                   // From here the IDs come from CardsResourceIds, and
                                                   // each check throws on the spot instead of nesting.
                                                   // Because id is still set before each lookup and the
                                                   // message is built the same way, a missing view
                                                   // produces the same kind of exception as in the
                                                   // chain above.
                                                   id = CardsResourceIds.parentConstraint;
                                                   // No cast is written: findChildViewById is generic
                                                   // in its return type, so the assignment target picks
                                                   // the type. A view of another class fails with
                                                   // ClassCastException at this assignment rather than
                                                   // returning null.
                                                   ConstraintLayout parentConstraint = ViewBindings.findChildViewById(view, id);
                                                   if (parentConstraint == null) {
                                                      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                                                   }
                                                   id = CardsResourceIds.title;
                                                   MaterialTextView title = ViewBindings.findChildViewById(view, id);
                                                   if (title == null) {
                                                      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                                                   }
                                                   id = CardsResourceIds.metaDataTag;
                                                   MaterialTextView metaDataTag = ViewBindings.findChildViewById(view, id);
                                                   if (metaDataTag == null) {
                                                      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                                                   }
                                                   id = CardsResourceIds.detailTag;
                                                   MaterialTextView detailTag = ViewBindings.findChildViewById(view, id);
                                                   if (detailTag == null) {
                                                      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                                                   }
                                                   id = CardsResourceIds.durationBadge;
                                                   MaterialTextView durationBadge = ViewBindings.findChildViewById(view, id);
                                                   if (durationBadge == null) {
                                                      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                                                   }
                                                   id = CardsResourceIds.mediaIcon;
                                                   MaterialButton mediaIcon = ViewBindings.findChildViewById(view, id);
                                                   if (mediaIcon == null) {
                                                      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                                                   }
                                                   id = CardsResourceIds.titleAvailabilityBadge;
                                                   MaterialTextView titleAvailabilityBadge = ViewBindings.findChildViewById(view, id);
                                                   if (titleAvailabilityBadge == null) {
                                                      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                                                   }
                                                   id = CardsResourceIds.subscriberExclusiveBadge;
                                                   ImageView subscriberExclusiveBadge = ViewBindings.findChildViewById(view, id);
                                                   if (subscriberExclusiveBadge == null) {
                                                      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                                                   }
                                                   id = CardsResourceIds.overflowButton;
                                                   ImageView overflowButton = ViewBindings.findChildViewById(view, id);
                                                   if (overflowButton == null) {
                                                      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                                                   }
                                                   id = CardsResourceIds.downloadStatus;
                                                   MaterialTextView downloadStatus = ViewBindings.findChildViewById(view, id);
                                                   if (downloadStatus == null) {
                                                      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                                                   }
                                                   id = CardsResourceIds.downloadIcon;
                                                   ImageView downloadIcon = ViewBindings.findChildViewById(view, id);
                                                   if (downloadIcon == null) {
                                                      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                                                   }
                                                   // Reached only after all twenty-six lookups
                                                   // succeeded; card is passed twice, as rootView and
                                                   // cardView, and argument order must follow the
                                                   // constructor, since many neighbours share a type.
                                                   return new CardItemBinding(card, card, captionText, captionIcon, detailText, footnoteText, actionButton, actionText, contentBarrier, thumbnailImage, detailLayout, progressIndicator, progressRow, overlayImage, badgeImage, titleText, subtitleText, parentConstraint, title, metaDataTag, detailTag, durationBadge, mediaIcon, titleAvailabilityBadge, subscriberExclusiveBadge, overflowButton, downloadStatus, downloadIcon);
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only from a null result among the first fifteen lookups. The later eleven throw
      // inline, and a progress-row failure throws from ProgressRowBinding.bind. getResourceName
      // turns id into its full resource name, and throws Resources.NotFoundException for an
      // unknown ID.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public MaterialCardView getRoot() {
      // Returns the root card, the same object as cardView.
      return this.rootView;
   }
}
