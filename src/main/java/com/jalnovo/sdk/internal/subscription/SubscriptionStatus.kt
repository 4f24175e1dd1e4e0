package com.jalnovo.sdk.internal.subscription

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * The adapter below requires "type" in JSON, so the UNSUBSCRIBED default applies only when this is
 * built in code.
 */
@JsonClass(generateAdapter = true)
@Keep
data class SubscriptionStatus(
    /**
     * Can be one of:
     *  - "UNKNOWN"
     *  - "PENDING_VOLUNTARY_CANCEL"
     *  - "PENDING_INVOLUNTARY_CANCEL"
     *  - "VOLUNTARY_CANCEL"
     *  - "INVOLUNTARY_CANCEL"
     *  - "LAPSED"
     */
    val subType: SubscriptionStatusSubType? = null,
    /**
     * The subscription status.
     * Can be one of:
     *  - "UNKNOWN"
     *  - "SUBSCRIBED"
     *  - "UNSUBSCRIBED"
     */
    val type: SubscriptionStatusType = SubscriptionStatusType.UNSUBSCRIBED
)
