/*
 * Binds a MaterialCardView root that contains two MaterialTextViews, found by the cardTitle and
 * cardSubtitle ids in CardsResourceIds. bind checks each lookup for null and throws a
 * NullPointerException naming the missing id, then casts the root and builds the binding.
 */
package com.evtetec.prism.cards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.prism.cards.CardsResourceIds;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class CardTextBinding implements ViewBinding {
  public final MaterialCardView rootCard;
  public final MaterialTextView title;
  /**
   * Holds the view found under the cardSubtitle id; the constructor parameter for it is named
   * subtitle.
   */
  public final MaterialTextView detailTag;

  public CardTextBinding(@NonNull MaterialCardView card,
                         @NonNull MaterialTextView title,
                         @NonNull MaterialTextView subtitle) {
    this.rootCard = card;
    this.title = title;
    this.detailTag = subtitle;
  }

  /**
   * Creates a binding for an existing view hierarchy.
   *
   * @param root the root view of the layout
   */
  public static CardTextBinding bind(@NonNull View root) {
    int id = CardsResourceIds.cardTitle;
    MaterialTextView title = ViewBindings.findChildViewById(root, id);
    if (title == null) throw new NullPointerException(
        "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    id = CardsResourceIds.cardSubtitle;
    MaterialTextView subtitle = ViewBindings.findChildViewById(root, id);
    if (subtitle == null) throw new NullPointerException(
        "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    // The root is cast only after both children are found, so a wrong root type surfaces as
    // ClassCastException last.
    return new CardTextBinding((MaterialCardView) root, title, subtitle);
  }

  @Override
  public @NonNull MaterialCardView getRoot() { return rootCard; }
}
