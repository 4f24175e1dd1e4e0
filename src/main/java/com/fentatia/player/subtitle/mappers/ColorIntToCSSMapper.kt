package com.fentatia.player.subtitle.mappers

import android.graphics.Color

/**
 * Writes an Android ARGB colour int as a CSS rgba() value, alpha scaled to 0..1.
 */
class ColorIntToCSSMapper {
    fun toCSSRGBA(color: Int): String {
        val alpha = Color.alpha(color) / 255f
        return "rgba(${Color.red(color)},${Color.green(color)},${Color.blue(color)},$alpha)"
    }
}
