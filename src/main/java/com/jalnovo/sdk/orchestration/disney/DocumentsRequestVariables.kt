/*
 * Carries the language sent as a documents request's variables object.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DocumentsRequestVariables(
    val language: String
)
