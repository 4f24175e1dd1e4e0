/*
 * Holds the layout resource id that LinkLanguageBinding.inflate passes to the inflater.
 */
package com.solrotix.linklanguage;

public final class LayoutIds {
    public static final int layoutId = R.layout.link_language;
}
