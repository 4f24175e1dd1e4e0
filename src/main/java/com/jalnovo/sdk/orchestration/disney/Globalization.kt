/*
 * Holds five non-null fields; @JsonClass makes Moshi look up GlobalizationJsonAdapter in this
 * package.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Globalization(
    val uiLanguage: String,
    val supportedUiLanguages: List<String>,
    val contentMaturityRatingDisplayStyle: ContentMaturityRatingDisplayStyle,
    val currency: CurrencySymbols,
    val formats: List<LanguageToFormat>,
)
