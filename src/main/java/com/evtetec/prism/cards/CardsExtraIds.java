/*
 * Re-exports the R.id.card_alt_id view id as a public int constant.
 */
package com.evtetec.prism.cards;

public final class CardsExtraIds {
    public static final int cardAltId = R.id.card_alt_id;
}
