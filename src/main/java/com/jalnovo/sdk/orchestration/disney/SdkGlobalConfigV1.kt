/*
 * A required date-format list and language settings, exposed as a GlobalConfig.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SdkGlobalConfigV1(
    val date: List<LanguageToDateFormatsV1>,
    val languageSettings: LanguageSettings
) : GlobalConfig
