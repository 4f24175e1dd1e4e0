package com.jalnovo.sdk.internal.telemetry.dust.edge

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * When a service request started and ended, in milliseconds after the event began.
 */
@Keep
@JsonClass(generateAdapter = true)
data class ServiceTiming(
    val requestStart: Int,
    val requestEnd: Int
)
