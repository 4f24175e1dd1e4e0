/*
 * Holds a tooltip's two colours, text key, on-screen time in seconds and touch-outside cancel
 * flag; Moshi generates its adapter.
 */
package com.solrotix.model.configuration

import com.solrotix.model.common.HexColor
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ToolTip(
    public val backgroundColor: HexColor,
    public val textColor: HexColor,
    public val textKey: String,
    public val timeInScreenInSecs: Int,
    public val cancelOnTouchOutside: Boolean
)
