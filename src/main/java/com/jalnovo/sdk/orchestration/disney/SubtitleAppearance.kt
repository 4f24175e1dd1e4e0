/*
 * Holds subtitle display settings in fields that are all nullable, and is read from and written to
 * JSON by a generated Moshi adapter.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubtitleAppearance(
    val backgroundColor: String?,
    val backgroundOpacity: Int?,
    val description: String?,
    val font: String?,
    val size: String?,
    val textColor: String?
)
