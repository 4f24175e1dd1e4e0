package com.evtetec.prism;

/**
 * Holds the layout that ButtonItemBinding inflates; the value matches R.layout.button_item.
 */
public final class PrismExtraIds {
    public static final int extraId = R.layout.button_item;
}
