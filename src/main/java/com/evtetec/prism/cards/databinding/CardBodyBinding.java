/*
 * Turns an inflated card layout into typed references. bind takes the root view and looks up
 * twenty-two required children by ID in a fixed nested order. It wraps the three included
 * sub-layouts (buttonProgress, progressRow, cardLabel) in their own bindings and passes everything
 * to the constructor. Before each lookup the ID goes into one shared local, so the first null
 * result leaves the chain and the closing NullPointerException names that ID. A binding is
 * returned only when every lookup succeeds. getRoot then hands back the card it was built from.
 */
package com.evtetec.prism.cards.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.prism.cards.ViewIds;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

/**
 * Every field is final and assigned once in the constructor. The references stay fixed even if the
 * view tree changes after bind has run.
 */
public final class CardBodyBinding implements ViewBinding {
   /**
    * rootView and cardView refer to the same MaterialCardView, because bind passes the cast root
    * for both constructor parameters.
    */
   public final MaterialCardView rootView;
   public final Space topSpace;
   public final AppCompatImageView mediaImage;
   /**
    * Holds a nested binding for an included layout, not a raw view; its inner children were
    * already resolved when the nested bind created it. progressRow and cardLabel work the same
    * way.
    */
   public final ButtonProgressBinding buttonProgress;
   public final Barrier contentBarrier;
   public final ImageView thumbnailImage;
   public final MaterialButton primaryButton;
   public final LinearProgressIndicator progressIndicator;
   public final ProgressRowBinding progressRow;
   public final ConstraintLayout mediaLayout;
   public final MaterialCardView cardView;
   public final Guideline topGuideline;
   public final Guideline startGuideline;
   public final Guideline endGuideline;
   public final CardLabelBinding cardLabel;
   public final MaterialTextView headlineText;
   public final MaterialTextView secondaryText;
   public final MaterialTextView supportingText;
   public final ConstraintLayout textLayout;
   public final MaterialTextView titleText;
   public final MaterialTextView subtitleText;
   /**
    * Filled from the lookup of ViewIds.bodyImage, so this field's name and its ID constant differ.
    */
   public final ImageView image;
   public final MaterialTextView captionText;
   public final ConstraintLayout layoutContainer;

   /**
    * Only stores its arguments and does no lookup or null check. A caller that uses it directly
    * must supply every view itself; bind is the path that checks they exist.
    */
   public CardBodyBinding(MaterialCardView rootView, Space topSpace, AppCompatImageView mediaImage, ButtonProgressBinding buttonProgress, Barrier contentBarrier, ImageView thumbnailImage, MaterialButton primaryButton, LinearProgressIndicator progressIndicator, ProgressRowBinding progressRow, ConstraintLayout mediaLayout, MaterialCardView cardView, Guideline topGuideline, Guideline startGuideline, Guideline endGuideline, CardLabelBinding cardLabel, MaterialTextView headlineText, MaterialTextView secondaryText, MaterialTextView supportingText, ConstraintLayout textLayout, MaterialTextView titleText, MaterialTextView subtitleText, ImageView image, MaterialTextView captionText, ConstraintLayout layoutContainer) {
      this.rootView = rootView;
      this.topSpace = topSpace;
      this.mediaImage = mediaImage;
      this.buttonProgress = buttonProgress;
      this.contentBarrier = contentBarrier;
      this.thumbnailImage = thumbnailImage;
      this.primaryButton = primaryButton;
      this.progressIndicator = progressIndicator;
      this.progressRow = progressRow;
      this.mediaLayout = mediaLayout;
      this.cardView = cardView;
      this.topGuideline = topGuideline;
      this.startGuideline = startGuideline;
      this.endGuideline = endGuideline;
      this.cardLabel = cardLabel;
      this.headlineText = headlineText;
      this.secondaryText = secondaryText;
      this.supportingText = supportingText;
      this.textLayout = textLayout;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.image = image;
      this.captionText = captionText;
      this.layoutContainer = layoutContainer;
   }

   /**
    * view must be the root of this card layout. The lookups below run strictly in order and the
    * first missing child ends the search, so later children are never examined.
    */
   public static CardBodyBinding bind(View view) {
      // id is reassigned just before every lookup and read once more after the chain, so it holds
      // the ID of the lookup that ran last. On failure that is the one that returned null.
      // Example: topSpace and mediaImage are found but the buttonProgress lookup returns null. The
      // nested ifs then exit with id equal to ViewIds.buttonProgress, and the message names that
      // resource.
      int id = ViewIds.topSpace;
      Space topSpace = (Space)ViewBindings.findChildViewById(view, id);
      if (topSpace != null) {
         id = ViewIds.mediaImage;
         AppCompatImageView mediaImage = (AppCompatImageView)ViewBindings.findChildViewById(view, id);
         if (mediaImage != null) {
            id = ViewIds.buttonProgress;
            // An included layout is found as a plain View and then handed to
            // ButtonProgressBinding.bind, which builds the nested binding stored in the
            // buttonProgress field.
            View buttonProgressView = ViewBindings.findChildViewById(view, id);
            if (buttonProgressView != null) {
               ButtonProgressBinding buttonProgress = ButtonProgressBinding.bind(buttonProgressView);
               id = ViewIds.contentBarrier;
               Barrier contentBarrier = (Barrier)ViewBindings.findChildViewById(view, id);
               if (contentBarrier != null) {
                  id = ViewIds.thumbnailImage;
                  ImageView thumbnailImage = (ImageView)ViewBindings.findChildViewById(view, id);
                  if (thumbnailImage != null) {
                     id = ViewIds.primaryButton;
                     MaterialButton primaryButton = (MaterialButton)ViewBindings.findChildViewById(view, id);
                     if (primaryButton != null) {
                        id = ViewIds.progressIndicator;
                        LinearProgressIndicator progressIndicator = (LinearProgressIndicator)ViewBindings.findChildViewById(view, id);
                        if (progressIndicator != null) {
                           id = ViewIds.progressRow;
                           View progressRowView = ViewBindings.findChildViewById(view, id);
                           if (progressRowView != null) {
                              // ProgressRowBinding.bind casts this view to LinearLayoutCompat and
                              // throws its own NullPointerException if one of its five children is
                              // missing. Such a failure carries the inner ID and never reaches
                              // this method's final throw.
                              ProgressRowBinding progressRow = ProgressRowBinding.bind(progressRowView);
                              id = ViewIds.mediaLayout;
                              ConstraintLayout mediaLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
                              if (mediaLayout != null) {
                                 // The root is cast only after nine lookups have succeeded. A root
                                 // that is not a MaterialCardView throws ClassCastException here,
                                 // unless an earlier child is missing, in which case the
                                 // missing-view exception comes first.
                                 MaterialCardView card = (MaterialCardView)view;
                                 id = ViewIds.topGuideline;
                                 Guideline topGuideline = (Guideline)ViewBindings.findChildViewById(view, id);
                                 if (topGuideline != null) {
                                    id = ViewIds.startGuideline;
                                    Guideline startGuideline = (Guideline)ViewBindings.findChildViewById(view, id);
                                    if (startGuideline != null) {
                                       id = ViewIds.endGuideline;
                                       Guideline endGuideline = (Guideline)ViewBindings.findChildViewById(view, id);
                                       if (endGuideline != null) {
                                          id = ViewIds.cardLabel;
                                          View cardLabelView = ViewBindings.findChildViewById(view, id);
                                          if (cardLabelView != null) {
                                             // CardLabelBinding.bind casts cardLabelView to
                                             // FrameLayout and requires its label child, so the
                                             // included label needs a FrameLayout root holding
                                             // that TextView.
                                             CardLabelBinding cardLabel = CardLabelBinding.bind(cardLabelView);
                                             id = ViewIds.headlineText;
                                             MaterialTextView headlineText = (MaterialTextView)ViewBindings.findChildViewById(view, id);
                                             if (headlineText != null) {
                                                id = ViewIds.secondaryText;
                                                MaterialTextView secondaryText = (MaterialTextView)ViewBindings.findChildViewById(view, id);
                                                if (secondaryText != null) {
                                                   id = ViewIds.supportingText;
                                                   MaterialTextView supportingText = (MaterialTextView)ViewBindings.findChildViewById(view, id);
                                                   if (supportingText != null) {
                                                      id = ViewIds.textLayout;
                                                      ConstraintLayout textLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
                                                      if (textLayout != null) {
                                                         id = ViewIds.titleText;
                                                         MaterialTextView titleText = (MaterialTextView)ViewBindings.findChildViewById(view, id);
                                                         if (titleText != null) {
                                                            id = ViewIds.subtitleText;
                                                            MaterialTextView subtitleText = (MaterialTextView)ViewBindings.findChildViewById(view, id);
                                                            if (subtitleText != null) {
                                                               // The ID here is ViewIds.bodyImage, while the local
                                                               // and the field are both named image.
                                                               id = ViewIds.bodyImage;
                                                               ImageView image = (ImageView)ViewBindings.findChildViewById(view, id);
                                                               if (image != null) {
                                                                  id = ViewIds.captionText;
                                                                  MaterialTextView captionText = (MaterialTextView)ViewBindings.findChildViewById(view, id);
                                                                  if (captionText != null) {
                                                                     id = ViewIds.layoutContainer;
                                                                     ConstraintLayout layoutContainer = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
                                                                     if (layoutContainer != null) {
                                                                        // card is passed twice, as rootView and as cardView;
                                                                        // the argument order must match the constructor's
                                                                        // parameter list exactly, since several neighbours
                                                                        // share a type.
                                                                        return new CardBodyBinding(card, topSpace, mediaImage, buttonProgress, contentBarrier, thumbnailImage, primaryButton, progressIndicator, progressRow, mediaLayout, card, topGuideline, startGuideline, endGuideline, cardLabel, headlineText, secondaryText, supportingText, textLayout, titleText, subtitleText, image, captionText, layoutContainer);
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
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when a lookup in the chain returned null; the success path returns from the
      // innermost block. getResourceName turns the int ID into its full "package:type/name" form
      // for the message, and throws Resources.NotFoundException itself if the ID is not a known
      // resource.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public MaterialCardView getRoot() {
      // Returns the same card object that cardView holds.
      return this.rootView;
   }
}
