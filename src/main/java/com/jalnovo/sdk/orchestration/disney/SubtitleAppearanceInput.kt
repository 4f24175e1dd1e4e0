/*
 * Has the same six nullable subtitle settings as SubtitleAppearance, as a separate type that gets
 * its own generated Moshi adapter.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubtitleAppearanceInput(
    val backgroundColor: String?,
    val backgroundOpacity: Int?,
    val description: String?,
    val font: String?,
    val size: String?,
    val textColor: String?
)
