/*
 * Lets Moshi read and write SubscriptionSourceSubType as a plain JSON string through the
 * companion's toType and toString.
 */
package com.jalnovo.sdk.internal.subscription

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

@Suppress("unused")
class SubscriptionSourceSubTypeAdapter {
    @FromJson
    fun deserialize(value: String): SubscriptionSourceSubType = SubscriptionSourceSubType.toType(value)

    @ToJson
    fun serialize(value: SubscriptionSourceSubType): String = SubscriptionSourceSubType.toString(value)
}
