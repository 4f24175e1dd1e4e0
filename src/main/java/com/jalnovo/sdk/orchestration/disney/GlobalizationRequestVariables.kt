/*
 * Holds the GraphQL variables: required preferred languages and an optional version.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GlobalizationRequestVariables(
    val preferredLanguages: List<String>,
    val version: String?
)
