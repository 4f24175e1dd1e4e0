/*
 * Lists the app's top-level sections, each with a display name from getName; for example,
 * BRACKETCAST gives "BracketCast".
 */
package com.solrotix.droid.tc.util;

public enum AppSection {
    MY_BRACKETS("My Brackets"),
    BRACKETCAST("BracketCast"),
    NEWS("News"),
    MORE_GAMES("More Games"),
    LEADERS("Leaders"),
    BRACKET_PREDICTOR("Bracket Predictor"),
    BRACKET_ANALYZER("Bracket Analyzer"),
    MY_BRACKETS_LIST("My Brackets - Entry List");

    private final String mName;

    AppSection(final String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }
}
