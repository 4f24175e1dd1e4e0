/*
 * Gives typed access to a layout that consists of one FrameLayout, exposed as both rootView and
 * adSlotContainer.
 */
package com.evtetec.prism.cards.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Has no children to look up. rootView and adSlotContainer are the same FrameLayout.
 */
public final class FrameLayoutBinding implements ViewBinding {
   public final FrameLayout rootView;
   public final FrameLayout adSlotContainer;

   public FrameLayoutBinding(FrameLayout rootView, FrameLayout adSlotContainer) {
      this.rootView = rootView;
      this.adSlotContainer = adSlotContainer;
   }

   public static FrameLayoutBinding bind(View view) {
      // Null is rejected with a NullPointerException naming rootView, because the cast alone would
      // let null through. A view that is not a FrameLayout fails the cast instead.
      if (view != null) {
         FrameLayout layout = (FrameLayout)view;
         return new FrameLayoutBinding(layout, layout);
      } else {
         throw new NullPointerException("rootView");
      }
   }

   @Override
   public FrameLayout getRoot() {
      return this.rootView;
   }
}
