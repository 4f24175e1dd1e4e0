/*
 * Holds the order status check delay, default 4.0, and a retry policy.
 */
package com.jalnovo.sdk.internal.configuration

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class CommerceServiceExtras(
    val checkOrderStatusDelay: Double = 4.0,
    val retryPolicy: RetryPolicy = RetryPolicy()
) : ServiceExtras
