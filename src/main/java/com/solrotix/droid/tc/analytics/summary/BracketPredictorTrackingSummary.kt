package com.solrotix.droid.tc.analytics.summary

/**
 * Tag for this summary. In the Impl, plain setNavMethod adds no page prefix, unlike the
 * analyzer's.
 */
const val BRACKET_PREDICTOR_TAG: String = "bracket_predictor"

/**
 * Tracking summary representing the Bracket Predictor flow
 */
interface BracketPredictorTrackingSummary : TrackingExtraSummary {

    /**
     * Set the amount of times that paywall is shown
     */
    fun setPaywallVisits(visits: Int)

    /**
     * Set a product manually
     */
    fun setProduct(product: String)

    /** Set navMethod providing only the page name, prefixed with the Bracket Predictor page
     *
     * @param navMethod Nav method page currently
     */
    fun setNavMethodWithPage(navMethod: String)
}
