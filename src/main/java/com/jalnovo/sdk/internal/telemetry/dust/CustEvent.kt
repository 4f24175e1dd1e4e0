package com.jalnovo.sdk.internal.telemetry.dust

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * A single custom Dust event: the event name and an optional list of data pairs.
 */
@JsonClass(generateAdapter = true)
@Keep
public data class CustEvent(
    val event: String,
    val data: List<DataPair>?,
)
