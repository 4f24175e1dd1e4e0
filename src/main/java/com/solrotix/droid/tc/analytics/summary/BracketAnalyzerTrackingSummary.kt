package com.solrotix.droid.tc.analytics.summary

/**
 * Tag for this summary; keep it distinct from the other summary tags.
 */
const val BRACKET_ANALYZER_TAG = "bracket_analyzer"

/**
 *  Tracking summary representing the Bracket Analyzer flow
 */
interface BracketAnalyzerTrackingSummary : TrackingExtraSummary {

    /**
     * Set the amount of times that paywall is shown
     */
    fun setPaywallVisits(visits: Int)
}
