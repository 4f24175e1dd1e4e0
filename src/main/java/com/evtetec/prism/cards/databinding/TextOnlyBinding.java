/*
 * Gives typed access to a layout consisting of a single TextView, reachable as rootView or
 * captionText; bind only checks for null and casts.
 */
package com.evtetec.prism.cards.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Has no children to look up. rootView and captionText are the same TextView.
 */
public final class TextOnlyBinding implements ViewBinding {
   public final TextView rootView;
   public final TextView captionText;

   public TextOnlyBinding(TextView rootView, TextView captionText) {
      this.rootView = rootView;
      this.captionText = captionText;
   }

   public static TextOnlyBinding bind(View view) {
      // The guard is needed because casting null to TextView succeeds and would yield a binding
      // with null fields. A non-TextView root throws ClassCastException at the cast.
      if (view != null) {
         TextView captionText = (TextView)view;
         return new TextOnlyBinding(captionText, captionText);
      } else {
         throw new NullPointerException("rootView");
      }
   }

   @Override
   public TextView getRoot() {
      return this.rootView;
   }
}
