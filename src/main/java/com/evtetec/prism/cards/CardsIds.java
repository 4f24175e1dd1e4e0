package com.evtetec.prism.cards;

/**
 * Holds one view id; the value matches R.id.card_id.
 */
public final class CardsIds {
    public static final int cardId = R.id.card_id;
}
