/*
 * Binds a FrameLayout root whose single required child, bodyContent, is bound as a
 * CardBodyBinding. Creating this binding therefore also resolves every view that CardBodyBinding
 * requires.
 */
package com.evtetec.prism.cards.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.prism.cards.ViewIds;

public final class CardFrameBinding implements ViewBinding {
   public final FrameLayout rootView;
   public final CardBodyBinding bodyContent;

   public CardFrameBinding(FrameLayout rootView, CardBodyBinding bodyContent) {
      this.rootView = rootView;
      this.bodyContent = bodyContent;
   }

   public static CardFrameBinding bind(View view) {
      int id = ViewIds.bodyContent;
      View bodyView = ViewBindings.findChildViewById(view, id);
      if (bodyView != null) {
         // A view missing inside the body throws from CardBodyBinding.bind with that inner ID. The
         // else branch below covers only an absent bodyContent.
         CardBodyBinding bodyContent = CardBodyBinding.bind(bodyView);
         // The FrameLayout cast runs after the body is bound, so a wrongly typed root surfaces
         // only once the body binding has succeeded.
         return new CardFrameBinding((FrameLayout)view, bodyContent);
      } else {
         String resourceName = view.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
   }

   @Override
   public FrameLayout getRoot() {
      return this.rootView;
   }
}
