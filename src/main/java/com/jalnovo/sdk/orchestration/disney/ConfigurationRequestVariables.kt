/*
 * Holds the one GraphQL variable a ConfigurationRequest sends: the preferred language.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfigurationRequestVariables(
        val preferredLanguage: String
)
