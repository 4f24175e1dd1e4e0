/*
 * One link entry, holding an Int start plus href and label strings.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
data class LegalDocumentHref(
    val start: Int,
    val href: String,
    val label: String
)
