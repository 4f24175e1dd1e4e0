/*
 * Holds one legal document's disclosure code, consent and review flags, and optional content.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OneIDLegalDocument(
    val disclosureCode: String,
    val requiresActiveConsent: Boolean,
    val requiresActiveReview: Boolean,
    val content: DocumentContent?
)
