package com.jalnovo.sdk.internal.configuration

import com.squareup.moshi.JsonClass

/**
 * How many socket events wait unacknowledged before the oldest is dropped.
 */
@JsonClass(generateAdapter = true)
data class UnacknowledgedEventBufferParameters(
    val capacity: Int = 100
)
