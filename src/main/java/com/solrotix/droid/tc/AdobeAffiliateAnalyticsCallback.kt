/*
 * Reports every session as unauthenticated. Each affiliate accessor returns the literal text
 * "null", not a Kotlin null, despite the nullable return types.
 */
package com.solrotix.droid.tc

import com.solrotix.watchespn.sdk.SessionAffiliateAnalyticsCallback

class AdobeAffiliateAnalyticsCallback : SessionAffiliateAnalyticsCallback {
    override fun authType(): SessionAffiliateAnalyticsCallback.AuthenticationType {
        return SessionAffiliateAnalyticsCallback.AuthenticationType.UNAUTHENTICATED
    }

    override fun affiliateAbbreviation(): String? {
        return "null"
    }

    override fun affiliateId(): String? {
        return "null"
    }

    override fun affiliateName(): String? {
        return "null"
    }
}
