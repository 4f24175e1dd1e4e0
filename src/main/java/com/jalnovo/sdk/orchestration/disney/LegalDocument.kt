/*
 * Holds the document text together with its list of link entries; both are required.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
data class LegalDocument(
    val documentText: String,
    val links: List<LegalDocumentHref>
)
