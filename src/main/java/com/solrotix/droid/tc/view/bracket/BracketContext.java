/*
 * The hosting Context implements this so bracket views know whether to show the user's guesses or
 * the actual results.
 */
package com.solrotix.droid.tc.view.bracket;

public interface BracketContext {
    boolean showGuessBracket();
}
