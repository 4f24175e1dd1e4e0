/*
 * Account link summary that records the success value as a name-value pair.
 */
package com.solrotix.analytics

import com.solrotix.analytics.data.NameValuePair

/**
 * Tracking Summary for Account Link results.
 */
class TrackingAccountLinkSummaryImpl(tag: String?) : TrackingSummaryImpl(tag), TrackingAccountLinkSummary {

    /**
     * The pair starts at "False", so a summary never explicitly marked successful reports failure.
     */
    init {
        setSuccess("False")
    }

    override fun setSuccess(value: String) {
        addPair(NameValuePair(SUCCESS, value))
    }
}
