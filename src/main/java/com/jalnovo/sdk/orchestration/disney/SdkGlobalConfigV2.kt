/*
 * Same three fields as the V1_1 config, except formats holds LanguageToFormatV2 entries.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class SdkGlobalConfigV2(
    val currency: CurrencySymbols,
    val formats: List<LanguageToFormatV2>,
    val languageSettings: LanguageSettings
) : GlobalConfig
