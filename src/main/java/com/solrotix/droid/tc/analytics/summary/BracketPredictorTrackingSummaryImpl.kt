/*
 * Bracket Predictor tracking summary. Init records a flag, the page name and a PaywallVisits
 * placeholder, and each setter adds a further name-value pair.
 */
package com.solrotix.droid.tc.analytics.summary

import com.solrotix.analytics.data.NameValuePair

class BracketPredictorTrackingSummaryImpl(tag: String) : TrackingSummaryImpl(tag), BracketPredictorTrackingSummary {
    init {
        createFlag("Create with Bracket Predictor", "EPLUS Learn More")
        setPageName("Bracket Predictor")
        addPair(NameValuePair("PaywallVisits", "Not Required"))
    }

    override fun setPageName(pageName: String) = addPair(NameValuePair("s.pageName", pageName))

    /**
     * Stores the string unchanged. setNavMethodWithPage is the variant that adds the prefix.
     */
    override fun setNavMethod(navMethod: String) = addPair(NameValuePair("NavMethod", navMethod))

    override fun setPaywallVisits(visits: Int) = addPair(NameValuePair("PaywallVisits", visits.toString()))

    override fun setProduct(product: String) = addPair(NameValuePair("&&products", product))

    /**
     * Builds the prefixed text and then reuses setNavMethod, so "Tap" is stored under NavMethod as
     * "Bracket Predictor - Tap".
     */
    override fun setNavMethodWithPage(navMethod: String) {
        val navMethodWithPage = String.format("%s - %s", "Bracket Predictor", navMethod)
        setNavMethod(navMethodWithPage)
    }
}
