/*
 * Bundles currency symbols, per-language formats and language settings into one GlobalConfig
 * variant.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class SdkGlobalConfigV1_1(
    val currency: CurrencySymbols,
    val formats: List<LanguageToFormatV1_1>,
    val languageSettings: LanguageSettings
) : GlobalConfig
