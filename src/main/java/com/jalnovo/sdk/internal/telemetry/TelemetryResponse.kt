package com.jalnovo.sdk.internal.telemetry

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * The telemetry service's answer to posted events: [replyAfter] is how many seconds to wait
 * before posting the next batch (null: the configured fallback applies).
 */
@Keep
@JsonClass(generateAdapter = true)
data class TelemetryResponse(
    val replyAfter: Long? = null
)
