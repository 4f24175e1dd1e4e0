/*
 * Moshi model of format settings; only fontFamily is nullable, all other fields are non-nullable.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Format(
    val audio: List<String>,
    val currency: List<OriginToCurrencyFormat>,
    val date: List<OriginToDateFormat>,
    val name: FormatName,
    val timedText: List<String>,
    val ui: String,
    val fontFamily: String?,
)
