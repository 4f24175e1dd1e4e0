/*
 * Binds a second card layout built on a MaterialCardView root. bind resolves seventeen required
 * children in a fixed nested order and binds the three included layouts through their own binding
 * classes. It builds the holder only when every child is found. A shared id local is set before
 * each lookup, so when one returns null the final throw names that ID. Unlike CardBodyBinding it
 * also requires contentLayout, and it has no topGuideline, mediaLayout, textLayout, image,
 * captionText or layoutContainer.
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
 * All fields are final and set once by the constructor; the object holds references and no other
 * state.
 */
public final class CardContentBinding implements ViewBinding {
   /**
    * rootView and cardView are the same object, because bind passes the cast root twice.
    */
   public final MaterialCardView rootView;
   public final Space topSpace;
   public final ConstraintLayout contentLayout;
   public final AppCompatImageView mediaImage;
   /**
    * buttonProgress, progressRow and cardLabel hold nested bindings built from their included
    * layouts, not bare views.
    */
   public final ButtonProgressBinding buttonProgress;
   public final Barrier contentBarrier;
   public final ImageView thumbnailImage;
   public final MaterialButton primaryButton;
   public final LinearProgressIndicator progressIndicator;
   public final ProgressRowBinding progressRow;
   public final MaterialCardView cardView;
   public final Guideline startGuideline;
   public final Guideline endGuideline;
   public final CardLabelBinding cardLabel;
   public final MaterialTextView headlineText;
   public final MaterialTextView secondaryText;
   public final MaterialTextView supportingText;
   public final MaterialTextView titleText;
   public final MaterialTextView subtitleText;

   /**
    * Stores arguments without checking them, so only bind guarantees that every reference is
    * non-null.
    */
   public CardContentBinding(MaterialCardView rootView, Space topSpace, ConstraintLayout contentLayout, AppCompatImageView mediaImage, ButtonProgressBinding buttonProgress, Barrier contentBarrier, ImageView thumbnailImage, MaterialButton primaryButton, LinearProgressIndicator progressIndicator, ProgressRowBinding progressRow, MaterialCardView cardView, Guideline startGuideline, Guideline endGuideline, CardLabelBinding cardLabel, MaterialTextView headlineText, MaterialTextView secondaryText, MaterialTextView supportingText, MaterialTextView titleText, MaterialTextView subtitleText) {
      this.rootView = rootView;
      this.topSpace = topSpace;
      this.contentLayout = contentLayout;
      this.mediaImage = mediaImage;
      this.buttonProgress = buttonProgress;
      this.contentBarrier = contentBarrier;
      this.thumbnailImage = thumbnailImage;
      this.primaryButton = primaryButton;
      this.progressIndicator = progressIndicator;
      this.progressRow = progressRow;
      this.cardView = cardView;
      this.startGuideline = startGuideline;
      this.endGuideline = endGuideline;
      this.cardLabel = cardLabel;
      this.headlineText = headlineText;
      this.secondaryText = secondaryText;
      this.supportingText = supportingText;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
   }

   /**
    * view must be this layout's root. Children are checked top to bottom and the first absent one
    * stops the search.
    */
   public static CardContentBinding bind(View view) {
      // id always holds the ID of the most recent lookup, so after a failed check it names the
      // missing view. Example: topSpace is found but contentLayout is not. The chain unwinds with
      // id equal to ViewIds.contentLayout, and that resource name ends up in the message.
      int id = ViewIds.topSpace;
      Space topSpace = (Space)ViewBindings.findChildViewById(view, id);
      if (topSpace != null) {
         id = ViewIds.contentLayout;
         ConstraintLayout contentLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
         if (contentLayout != null) {
            id = ViewIds.mediaImage;
            AppCompatImageView mediaImage = (AppCompatImageView)ViewBindings.findChildViewById(view, id);
            if (mediaImage != null) {
               id = ViewIds.buttonProgress;
               // The include is found as a View, then passed to ButtonProgressBinding.bind to
               // build the nested binding.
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
                                 // A missing child inside the progress row throws from
                                 // ProgressRowBinding.bind with that inner ID, bypassing the throw
                                 // at the end of this method.
                                 ProgressRowBinding progressRow = ProgressRowBinding.bind(progressRowView);
                                 // The cast comes after nine successful lookups. A root that is
                                 // not a MaterialCardView fails here with ClassCastException only
                                 // if those nine children exist; otherwise the missing-view
                                 // exception wins.
                                 MaterialCardView card = (MaterialCardView)view;
                                 id = ViewIds.startGuideline;
                                 Guideline startGuideline = (Guideline)ViewBindings.findChildViewById(view, id);
                                 if (startGuideline != null) {
                                    id = ViewIds.endGuideline;
                                    Guideline endGuideline = (Guideline)ViewBindings.findChildViewById(view, id);
                                    if (endGuideline != null) {
                                       id = ViewIds.cardLabel;
                                       View cardLabelView = ViewBindings.findChildViewById(view, id);
                                       if (cardLabelView != null) {
                                          // The included label must have a FrameLayout root,
                                          // because CardLabelBinding.bind casts it to one.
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
                                                   id = ViewIds.titleText;
                                                   MaterialTextView titleText = (MaterialTextView)ViewBindings.findChildViewById(view, id);
                                                   if (titleText != null) {
                                                      id = ViewIds.subtitleText;
                                                      MaterialTextView subtitleText = (MaterialTextView)ViewBindings.findChildViewById(view, id);
                                                      if (subtitleText != null) {
                                                         // card fills both the rootView and the cardView
                                                         // parameters.
                                                         return new CardContentBinding(card, topSpace, contentLayout, mediaImage, buttonProgress, contentBarrier, thumbnailImage, primaryButton, progressIndicator, progressRow, card, startGuideline, endGuideline, cardLabel, headlineText, secondaryText, supportingText, titleText, subtitleText);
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

      // Reached only through a null lookup result; getResourceName converts id into its resource
      // name, and would itself throw Resources.NotFoundException for an unknown ID.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public MaterialCardView getRoot() {
      // Returns the root card, identical to cardView.
      return this.rootView;
   }
}
