/*
 * Binds a FrameLayout root that wraps one included card, found under the cardInclude id and handed
 * to CardRecyclerBinding.bind for its own lookups. If the include is absent, a
 * NullPointerException names that id; failures inside the included card come from
 * CardRecyclerBinding.bind instead.
 */
package com.evtetec.prism.cards.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.prism.cards.CardsResourceIds;

public final class FrameCardBinding implements ViewBinding {
  public final FrameLayout rootFrame;
  public final CardRecyclerBinding cardInclude;

  public FrameCardBinding(@NonNull FrameLayout frame, @NonNull CardRecyclerBinding inc) {
    this.rootFrame = frame;
    this.cardInclude = inc;
  }

  /**
   * Creates a binding for an existing view hierarchy.
   *
   * @param root the root view of the layout
   */
  public static FrameCardBinding bind(@NonNull View root) {
    int id = CardsResourceIds.cardInclude;
    View inc = ViewBindings.findChildViewById(root, id);
    if (inc == null) throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    CardRecyclerBinding card = CardRecyclerBinding.bind(inc);
    // The FrameLayout cast happens last, after the nested binding succeeded.
    return new FrameCardBinding((FrameLayout) root, card);
  }

  @Override
  public @NonNull FrameLayout getRoot() { return rootFrame; }
}
