/*
 * Wraps a card layout whose root is a MaterialCardView and holds typed references to its header,
 * icon, two text views, two buttons and an inner RecyclerView. bind casts the root first, then
 * looks up seven children one after another by CardsResourceIds constants. It throws a
 * NullPointerException that names the first missing id, and finally passes everything to the
 * constructor. FrameCardBinding reuses this bind on an included sub-view.
 */
package com.evtetec.prism.cards.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.prism.cards.CardsResourceIds;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class CardRecyclerBinding implements ViewBinding {
  public final MaterialCardView rootCard;
  public final MaterialButton viewMore;
  public final TextView cardTitle;
  public final ImageView cardIcon;
  public final ConstraintLayout cardHeader;
  /**
   * Always the same object as rootCard, because bind passes the cast root for both the card and
   * inner parameters.
   */
  public final MaterialCardView cardView;
  public final MaterialButton footer;
  public final TextView cardTitleDescription;
  public final RecyclerView innerRecyclerView;

  /**
   * Parameter names differ from field names: label goes to cardTitle, value to
   * cardTitleDescription, primary to viewMore and secondary to footer, so keep the assignment list
   * below in step with the argument order in bind.
   */
  public CardRecyclerBinding(@NonNull MaterialCardView card,
                             @NonNull MaterialCardView inner,
                             @NonNull ConstraintLayout layout,
                             @NonNull ImageView image,
                             @NonNull TextView label,
                             @NonNull TextView value,
                             @NonNull MaterialButton primary,
                             @NonNull RecyclerView recycler,
                             @NonNull MaterialButton secondary) {
    this.rootCard = card;
    this.cardView = inner;
    this.cardHeader = layout;
    this.cardIcon = image;
    this.cardTitle = label;
    this.cardTitleDescription = value;
    this.viewMore = primary;
    this.innerRecyclerView = recycler;
    this.footer = secondary;
  }

  /**
   * Creates a binding for an existing view hierarchy.
   *
   * @param root the root view of the layout
   */
  public static CardRecyclerBinding bind(@NonNull View root) {
    // The cast happens before any lookup, so a root that is not a MaterialCardView fails with
    // ClassCastException even if every child exists.
    MaterialCardView card = (MaterialCardView) root;
    // The id variable is reassigned before each lookup so the exception message always names the
    // id that was just searched for.
    int id = CardsResourceIds.cardContent;
    ConstraintLayout layout = ViewBindings.findChildViewById(root, id);
    if (layout == null) throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    id = CardsResourceIds.cardImage;
    ImageView image = ViewBindings.findChildViewById(root, id);
    if (image == null) throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    id = CardsResourceIds.labelText;
    TextView label = ViewBindings.findChildViewById(root, id);
    if (label == null) throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    id = CardsResourceIds.valueText;
    TextView value = ViewBindings.findChildViewById(root, id);
    if (value == null) throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    id = CardsResourceIds.primaryButton;
    MaterialButton primary = ViewBindings.findChildViewById(root, id);
    if (primary == null) throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    id = CardsResourceIds.cardList;
    RecyclerView recycler = ViewBindings.findChildViewById(root, id);
    if (recycler == null) throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    id = CardsResourceIds.secondaryButton;
    MaterialButton secondary = ViewBindings.findChildViewById(root, id);
    if (secondary == null) throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    // card is passed twice, filling both rootCard and cardView.
    return new CardRecyclerBinding(card, card, layout, image, label, value, primary, recycler, secondary);
  }

  @Override
  public @NonNull MaterialCardView getRoot() { return rootCard; }
}
