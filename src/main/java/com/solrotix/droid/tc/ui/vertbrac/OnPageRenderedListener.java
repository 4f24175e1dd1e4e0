/*
 * Tells the listener which bracket state's page has finished rendering.
 */
package com.solrotix.droid.tc.ui.vertbrac;

public interface OnPageRenderedListener {
    void onPageRendered(BracketState bracketState);
}
