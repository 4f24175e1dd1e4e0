package com.jalnovo.sdk.subscription

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

internal class SubscriptionProviderAdapter {
    @FromJson
    fun deserialize(value: String): SubscriptionProvider = SubscriptionProvider.valueOf(value)

    @ToJson
    fun serialize(value: SubscriptionProvider): String = SubscriptionProvider.toString(value)
}
