/*
 * Binds a FrameLayout root holding one required TextView found by ViewIds.labelText.
 * CardBodyBinding and CardContentBinding build it for their included label.
 */
package com.evtetec.prism.cards.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.prism.cards.ViewIds;

public final class CardLabelBinding implements ViewBinding {
   public final FrameLayout rootView;
   public final TextView label;

   public CardLabelBinding(FrameLayout rootView, TextView label) {
      this.rootView = rootView;
      this.label = label;
   }

   public static CardLabelBinding bind(View view) {
      // The lookup passes the constant directly; id is assigned only in the else branch, to build
      // the message. The FrameLayout cast runs only after the label has been found.
      TextView label = (TextView)ViewBindings.findChildViewById(view, ViewIds.labelText);
      if (label != null) {
         return new CardLabelBinding((FrameLayout)view, label);
      } else {
         int id = ViewIds.labelText;
         String resourceName = view.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
   }

   @Override
   public FrameLayout getRoot() {
      return this.rootView;
   }
}
