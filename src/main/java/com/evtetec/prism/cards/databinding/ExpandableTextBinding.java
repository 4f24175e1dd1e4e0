/*
 * Gives typed access to a layout whose root is itself the ExpandableTextView, exposed under two
 * names.
 */
package com.evtetec.prism.cards.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.evtetec.widget.expandabletext.ExpandableTextView;

/**
 * Has no children to look up. rootView and body are the same ExpandableTextView.
 */
public final class ExpandableTextBinding implements ViewBinding {
   public final ExpandableTextView rootView;
   public final ExpandableTextView body;

   public ExpandableTextBinding(ExpandableTextView rootView, ExpandableTextView body) {
      this.rootView = rootView;
      this.body = body;
   }

   public static ExpandableTextBinding bind(View view) {
      // The explicit check matters because casting null succeeds in Java; without it, a binding
      // with two null fields would be returned. A non-null view of another class throws
      // ClassCastException at the cast.
      if (view != null) {
         ExpandableTextView textView = (ExpandableTextView)view;
         return new ExpandableTextBinding(textView, textView);
      } else {
         throw new NullPointerException("rootView");
      }
   }

   @Override
   public ExpandableTextView getRoot() {
      return this.rootView;
   }
}
