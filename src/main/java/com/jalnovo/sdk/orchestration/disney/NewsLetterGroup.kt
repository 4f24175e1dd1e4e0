/*
 * Groups newsletters under an optional name; the list itself is required.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewsLetterGroup(
    val name: String?,
    val newsLetters: List<NewsLetter>
)
