/*
 * JSON model of a subscription cancellation, with a required reason and a status that may be null.
 */
package com.jalnovo.sdk.internal.subscription

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class SubscriptionCancellation(
    val reason: SubscriptionCancellationReason,
    val status: SubscriptionCancellationStatus?
)
