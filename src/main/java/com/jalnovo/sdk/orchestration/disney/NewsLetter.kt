/*
 * Holds one newsletter's name, checked flag, text, optional text id, links and lists.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewsLetter(
    val name: String,
    val checked: Boolean,
    val text: String,
    val textId: String?,
    val links: List<MarketingLink>,
    val lists: List<NewsLetterList>
)
