package com.solrotix.droid.tc.analytics.summary

/**
 * Tracking summary with helper functions to set the page name and the nav method
 */
interface TrackingExtraSummary : TrackingSummary {
    /**
     * Method used to set the current page where the event happened
     *
     * @param pageName Page where the event happened
     */
    fun setPageName(pageName: String)

    /**
     * Method used to set the nav method
     *
     * @param navMethod Method used to navigate to the page where the event happened
     */
    fun setNavMethod(navMethod: String)
}
