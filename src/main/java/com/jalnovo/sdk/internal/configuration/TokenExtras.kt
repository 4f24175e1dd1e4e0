/*
 * Holds token settings with a default for every property, so its generated Moshi adapter accepts
 * objects that lack any of the keys.
 */
package com.jalnovo.sdk.internal.configuration

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TokenExtras(
        val autoRefreshRetryPolicy: RetryPolicy = RetryPolicy(2.0, 1.5, 20, 2 * 60),
        val refreshThreshold: Double = 0.9,
        val subjectTokenTypes: Map<String, String> = SubjectTokenTypes.DEFAULT
) : ServiceExtras
