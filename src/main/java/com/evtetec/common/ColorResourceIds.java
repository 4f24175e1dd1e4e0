/*
 * Declares two public static final int constants and nothing else.
 */
package com.evtetec.common;

public final class ColorResourceIds {

    public static final int primaryColorId = 2131099746;

    public static final int accentColorId = 2131099748;
}
