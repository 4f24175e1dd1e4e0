/*
 * Immutable holder of a free-trial status and an optional end time, serialised by
 * SubscriptionFreeTrialJsonAdapter.
 */
package com.jalnovo.sdk.internal.subscription

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime

@Keep
@JsonClass(generateAdapter = true)
data class SubscriptionFreeTrial(
    val status: SubscriptionFreeTrialStatus,
    val endDate: DateTime?
)
