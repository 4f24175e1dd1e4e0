/*
 * Holds toolbar style, background colour and an animated flag that defaults to false.
 */
package com.solrotix.model.toolbar

import com.solrotix.model.common.HexColor
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ToolbarData(
    val style: String? = null,
    val backgroundColor: HexColor? = null,
    val animated: Boolean? = false
)
