/*
 * GlobalConfig variant that drops languageSettings and lists supported UI code strings instead.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class SdkGlobalConfigV3(
    val currency: CurrencySymbols,
    val formats: List<LanguageToFormatV3>,
    val supportedUiCodes: List<String>
) : GlobalConfig
