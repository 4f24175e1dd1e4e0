/*
 * Binds a LinearLayoutCompat row and its five required children: an icon, a progress indicator, a
 * text, and a badge icon with its text. bind casts the root first, then resolves the children in a
 * nested chain. A shared id local is set before each lookup, so the closing throw names whichever
 * child was missing. The card bindings call this for their included progressRow.
 */
package com.evtetec.prism.cards.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.prism.cards.ViewIds;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

public final class ProgressRowBinding implements ViewBinding {
   public final LinearLayoutCompat rootView;
   /**
    * Same object as rootView; bind passes the cast root for both.
    */
   public final LinearLayoutCompat progressRowLayout;
   public final ImageView progressIcon;
   public final LinearProgressIndicator rowProgressIndicator;
   public final MaterialTextView progressText;
   public final ImageView readBadgeIcon;
   public final MaterialTextView readBadgeText;

   public ProgressRowBinding(LinearLayoutCompat rootView, LinearLayoutCompat progressRowLayout, ImageView progressIcon, LinearProgressIndicator rowProgressIndicator, MaterialTextView progressText, ImageView readBadgeIcon, MaterialTextView readBadgeText) {
      this.rootView = rootView;
      this.progressRowLayout = progressRowLayout;
      this.progressIcon = progressIcon;
      this.rowProgressIndicator = rowProgressIndicator;
      this.progressText = progressText;
      this.readBadgeIcon = readBadgeIcon;
      this.readBadgeText = readBadgeText;
   }

   public static ProgressRowBinding bind(View view) {
      // The cast runs before any child is checked, so an include whose root is not a
      // LinearLayoutCompat throws ClassCastException even when all five children exist.
      LinearLayoutCompat layout = (LinearLayoutCompat)view;
      // Example of the shared id: progressIcon and rowProgressIndicator are found but progressText
      // is not. The chain exits with id equal to ViewIds.progressText, and the message names that
      // resource.
      int id = ViewIds.progressIcon;
      ImageView progressIcon = (ImageView)ViewBindings.findChildViewById(view, id);
      if (progressIcon != null) {
         id = ViewIds.rowProgressIndicator;
         LinearProgressIndicator indicator = (LinearProgressIndicator)ViewBindings.findChildViewById(view, id);
         if (indicator != null) {
            id = ViewIds.progressText;
            MaterialTextView progressText = (MaterialTextView)ViewBindings.findChildViewById(view, id);
            if (progressText != null) {
               id = ViewIds.readBadgeIcon;
               ImageView readBadgeIcon = (ImageView)ViewBindings.findChildViewById(view, id);
               if (readBadgeIcon != null) {
                  id = ViewIds.readBadgeText;
                  MaterialTextView readBadgeText = (MaterialTextView)ViewBindings.findChildViewById(view, id);
                  if (readBadgeText != null) {
                     // layout fills both rootView and progressRowLayout.
                     return new ProgressRowBinding(layout, layout, progressIcon, indicator, progressText, readBadgeIcon, readBadgeText);
                  }
               }
            }
         }
      }

      // Reached only when one of the five lookups returned null; the success path returns from the
      // innermost block.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public LinearLayoutCompat getRoot() {
      return this.rootView;
   }
}
