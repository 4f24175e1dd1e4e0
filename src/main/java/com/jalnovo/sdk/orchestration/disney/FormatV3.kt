/*
 * Immutable holder of six required, non-null fields; the annotation asks Moshi for its JSON
 * adapter.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FormatV3(
    val audio: List<String>,
    val currency: List<CurrencyFormatV3>,
    val date: List<DateFormatV3>,
    val name: NameV3,
    val timedText: List<String>,
    val ui: String
)
