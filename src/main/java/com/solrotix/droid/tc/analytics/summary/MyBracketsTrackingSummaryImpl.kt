/*
 * Extends the main-app-section summary with a counter of show-all-groups views and two promo card
 * flags. Each is created in init and updated by exactly one method.
 */
package com.solrotix.droid.tc.analytics.summary

class MyBracketsTrackingSummaryImpl(tag: String) : MainAppSectionTrackingSummaryImpl(tag), MyBracketsTrackingSummary {
    init {
        createCounter("ShowAllGroupsCount")
        createFlag("PromoCardDisplayed")
        createFlag("PromoCardTapped")
    }

    override fun incrementGroupViewShow() = incrementCounter("ShowAllGroupsCount")
    override fun promoCardDisplayed() = setFlag("PromoCardDisplayed")
    override fun promoCardTapped() = setFlag("PromoCardTapped")
}
