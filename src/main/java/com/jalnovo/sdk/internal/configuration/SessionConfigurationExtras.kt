/*
 * Carries an optional session time-to-live in seconds, decoded by Moshi.
 */
package com.jalnovo.sdk.internal.configuration

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class SessionConfigurationExtras(
    val ttlSeconds: Long?
)
