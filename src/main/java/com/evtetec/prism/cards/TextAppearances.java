package com.evtetec.prism.cards;

/** Text appearances of the card text elements (R.style). */
public final class TextAppearances {
    public static final int body = R.style.PrismBody;

    private TextAppearances() {
    }
}
