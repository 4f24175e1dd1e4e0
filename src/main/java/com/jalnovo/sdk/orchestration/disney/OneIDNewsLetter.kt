/*
 * Holds a required, non-null list of newsletter groups for Moshi.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OneIDNewsLetter (
    val group: List<NewsLetterGroup>
)
