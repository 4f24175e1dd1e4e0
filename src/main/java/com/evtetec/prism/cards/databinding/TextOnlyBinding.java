package com.evtetec.prism.cards.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Has no children to look up. rootView and textView are the same TextView.
 */
public final class TextOnlyBinding implements ViewBinding {
   public final TextView rootView;
   public final TextView textView;

   public TextOnlyBinding(TextView rootView, TextView textView) {
      this.rootView = rootView;
      this.textView = textView;
   }

   public static TextOnlyBinding bind(View view) {
      // A null view throws NullPointerException naming rootView. A view that is not a TextView
      // fails the cast.
      if (view != null) {
         TextView textView = (TextView)view;
         return new TextOnlyBinding(textView, textView);
      } else {
         throw new NullPointerException("rootView");
      }
   }

   @Override
   public TextView getRoot() {
      return this.rootView;
   }
}
