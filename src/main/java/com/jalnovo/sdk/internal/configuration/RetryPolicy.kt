package com.jalnovo.sdk.internal.configuration

import com.squareup.moshi.JsonClass

/**
 * Exponential back-off: the first retry waits initialDelay seconds, each next one multiplier times
 * longer, for at most maxAttempts retries and never longer than maxDelay seconds.
 */
@JsonClass(generateAdapter = true)
data class RetryPolicy(
    val initialDelay: Double = 1.0,
    val multiplier: Double = 2.0,
    val maxAttempts: Int = 3,
    val maxDelay: Int = 60
)
