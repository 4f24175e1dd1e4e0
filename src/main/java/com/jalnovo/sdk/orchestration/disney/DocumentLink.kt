/*
 * Carries one link inside legal text, with its offset, target, label and linked document.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DocumentLink(
    val documentCode: String?,
    val start: Int,
    val href: String?,
    val label: String,
    val legalDoc: LegalDocument
)
