/*
 * Describes UI configuration: the active language, the supported languages, the rating display
 * style, the currency symbols and the per-language formats, all non-null.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Configuration(
  val uiLanguage: String,
  val supportedUiLanguages: List<String>,
  val contentMaturityRatingDisplayStyle: ContentMaturityRatingDisplayStyle,
  val currency: CurrencySymbols,
  val formats: List<LanguageToFormat>,
)
