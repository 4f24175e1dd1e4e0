package com.solrotix.droid.tc.analytics.summary;

/**
 * MyBrackets tracking summary
 */
public interface MyBracketsTrackingSummary extends MainAppSectionTrackingSummary {
    /**
     * Identifies the my brackets section; distinct from the other summary tags.
     */
    public static final String TAG = "my_brackets";

    /**
     * Promo was displayed
     */
    public void promoCardDisplayed();

    /**
     * Promo was tapped
     */
    public void promoCardTapped();

    /**
     * Group view was shown
     */
    public void incrementGroupViewShow();
}
