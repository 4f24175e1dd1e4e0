/*
 * Bracket Analyzer tracking summary that records the page name, nav method and paywall visits as
 * name-value pairs.
 */
package com.solrotix.droid.tc.analytics.summary

import com.solrotix.analytics.data.NameValuePair

class BracketAnalyzerTrackingSummaryImpl(tag: String) : TrackingSummaryImpl(tag), BracketAnalyzerTrackingSummary {
    init {
        setPageName("Bracket Analyzer")
        // PaywallVisits starts as "Not Required" until setPaywallVisits supplies a count.
        addPair(NameValuePair("PaywallVisits", "Not Required"))
    }

    override fun setPageName(pageName: String) = addPair(NameValuePair("s.pageName", pageName))

    override fun setNavMethod(navMethod: String) {
        // Every nav method gets the page prefix, so "Menu" is sent as "Bracket Analyzer - Menu".
        val navMethodWithPage = String.format("%s - %s", "Bracket Analyzer", navMethod)
        addPair(NameValuePair("NavMethod", navMethodWithPage))
    }

    override fun setPaywallVisits(visits: Int) = addPair(NameValuePair("PaywallVisits", visits.toString()))
}
