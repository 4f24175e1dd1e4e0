/*
 * Gives typed access to a layout made of one TextView, exposed as rootView and as byline.
 */
package com.evtetec.prism.cards.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Has no children to look up. rootView and byline are the same TextView.
 */
public final class TextBinding implements ViewBinding {
   public final TextView rootView;
   public final TextView byline;

   public TextBinding(TextView rootView, TextView byline) {
      this.rootView = rootView;
      this.byline = byline;
   }

   public static TextBinding bind(View view) {
      // Null is turned into a NullPointerException naming rootView, since the cast would accept
      // it. A view that is not a TextView throws ClassCastException.
      if (view != null) {
         TextView byline = (TextView)view;
         return new TextBinding(byline, byline);
      } else {
         throw new NullPointerException("rootView");
      }
   }

   @Override
   public TextView getRoot() {
      return this.rootView;
   }
}
