package com.evtetec.prism.cards;

/** Resource ids used by the cards. */
public final class CardsValueIds {
    /**
     * These are literal ints, not R references, so they are compile-time constants that callers
     * inline.
     */
    public static final int cardLargeId = 2131165370;
    public static final int cardSmallId = 2131165371;
}
