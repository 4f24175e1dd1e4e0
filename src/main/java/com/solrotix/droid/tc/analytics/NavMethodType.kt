/*
 * Enumerates the navigation sources reported to analytics, each carrying the display string held
 * in value rather than its constant name.
 */
package com.solrotix.droid.tc.analytics

enum class NavMethodType(var value: String) {
    /**
     * Fallback that AnalyticsData.navMethod holds until another entry is assigned.
     */
    UNKNOWN_NAV_METHOD("Unknown Nav Method"),
    NAVMETHOD_BRACKET_PREDICTOR("Bracket Predictor"),
    NAVMETHOD_BRACKET_ANALYZER("Bracket Analyzer"),
    NAVMETHOD_SETTINGS("Settings"),
    NAVMETHOD_GAME_PREDICTOR("Game Predictor"),
    NAVMETHOD_LEARN_MORE("Learn More"),
    NAVMETHOD_BACKGROUND ("From Background"),
    NAVMETHOD_MENU("Menu"),
    NAVMETHOD_MATCHUP_PREVIEW("Matchup Preview Info Icon"),
    NAVMETHOD_INAPP_MESSAGE("In-App Message"),
    NAVMETHOD_STORY_PAYWALL("Story Paywall"),
    NAVMETHOD_BRACKET_PREDICTOR_MENU("Bracket Predictor Menu"),
    NAVMETHOD_PURCHASE_SUCESS("Purchase - Success"),
    NAVMETHOD_ESPN_LINK_ACCOUNT("ESPN+ - Link Account"),
    NAVMETHOD_ESPN_LINK_ACCOUNT_MESSAGE("ESPN+ - Link Account Message"),
    NAVMETHOD_ESPN_AUTOLINK("ESPN+ - Autolink"),
    NAVMETHOD_ARTICLE("Article"),
    NAVMETHOD_BRACKETS("My brackets"),
    NAVMETHOD_TAP("Tap"),
    NAVMETHOD_NEWS("News")
}
