/*
 * Holds subtitle colors, font, size and text edge style for JSON conversion; an absent font takes
 * the default caption font's setting name.
 */
package com.fentatia.player.subtitle

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class SubtitleAppearance(
    val backgroundColor: String,
    val windowColor: String,
    val textColor: String,
    val font: String? = UserCaptionSettings.Font.Default.settingName,
    val size: String? = null,
    val textEdge: String,
    val fontMappingOverride: Map<String, FontMapper>? = null
)
