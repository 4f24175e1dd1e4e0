/*
 * Immutable value type for one list entry, decoded by NewsLetterListJsonAdapter.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewsLetterList(
        val name: String,
        val checked: Boolean?,
        val text: String?,
        val textId: String?,
        val links: List<MarketingLink>
)
