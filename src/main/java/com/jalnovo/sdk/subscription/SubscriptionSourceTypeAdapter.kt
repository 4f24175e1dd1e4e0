package com.jalnovo.sdk.subscription

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

internal class SubscriptionSourceTypeAdapter {
    @FromJson
    fun deserialize(value: String): SubscriptionSourceType = SubscriptionSourceType(value)

    @ToJson
    fun serialize(value: SubscriptionSourceType): String = value.type
}
