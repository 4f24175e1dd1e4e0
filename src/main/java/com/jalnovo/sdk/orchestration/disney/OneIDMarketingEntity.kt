/*
 * Holds one marketing entry's code, checkbox flags, display text with optional text id, and links.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OneIDMarketingEntity(
    val code: String,
    val displayCheckbox: Boolean,
    val checked: Boolean,
    val textId: String?,
    val text: String,
    val links: List<MarketingLink>
)
