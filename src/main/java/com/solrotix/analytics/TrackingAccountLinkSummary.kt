package com.solrotix.analytics

/**
 * Summary contract for account link results, with a fixed tag and a Success pair key.
 */
interface TrackingAccountLinkSummary : TrackingSummary {

    val SUCCESS: String
        get() = "Success"

    val TAG: String
        get() = "account_link_summary"

    fun setSuccess(value: String)
}
