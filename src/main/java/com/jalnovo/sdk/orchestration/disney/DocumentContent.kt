/*
 * Holds text with its DocumentLink list; both are required when parsed from JSON.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DocumentContent(
    val text: String,
    val links: List<DocumentLink>
)
