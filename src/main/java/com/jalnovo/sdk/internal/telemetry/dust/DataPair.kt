package com.jalnovo.sdk.internal.telemetry.dust

import androidx.annotation.Keep

/**
 * One item of a custom Dust event's data ([CustEvent.data]): a [key] and its [value]. On the wire
 * it is the one-entry object `{"key": value}` ([DataPairAdapter]).
 */
@Keep
data class DataPair(
    val key: String,
    val value: Any?
)
