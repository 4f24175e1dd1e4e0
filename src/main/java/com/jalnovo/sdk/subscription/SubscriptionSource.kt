package com.jalnovo.sdk.subscription

import androidx.annotation.Keep
import com.jalnovo.sdk.internal.subscription.SubscriptionSourceSubType
import com.squareup.moshi.JsonClass

/**
 * Where a subscription came from: the source type, the [SubscriptionProvider] that sold it, its
 * reference at that provider and the source's sub type.
 */
@Keep
@JsonClass(generateAdapter = true)
data class SubscriptionSource(
    val sourceType: SubscriptionSourceType,
    val provider: SubscriptionProvider,
    val sourceRef: String?,
    val subType: SubscriptionSourceSubType?
)
