/*
 * Matches a JSON object whose single required key, configuration, holds a Configuration.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfigurationResultWrapper(
        val configuration: Configuration
)
