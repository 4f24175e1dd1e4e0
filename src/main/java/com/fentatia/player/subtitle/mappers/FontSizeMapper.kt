/*
 * Turns a float font scale into the string value of a FontSize entry. An entry whose multiplier
 * equals the scale exactly wins; otherwise the entry with the nearest multiplier is used. Medium
 * is returned only when no distance beats Float.MAX_VALUE.
 */
package com.fentatia.player.subtitle.mappers

import com.fentatia.player.subtitle.UserCaptionSettings.FontSize

class FontSizeMapper {
    private fun getExactMatch(fontScale: Float): String? {
        return FontSize
                .values()
                .find { it.multiplier == fontScale }?.value
    }

    private fun getFontSizeByMultiplier(multiplier: Float): FontSize {
        return FontSize
                .values()
                .first { it.multiplier == multiplier }
    }

    private fun closestMatchOrDefault(fontScale: Float): String {
        var closestDistance = Float.MAX_VALUE
        var closestSize: FontSize? = null
        for (multiplier in FontSize.values().map { it.multiplier }) {
            val distance = Math.abs(multiplier - fontScale)
            // Strict less-than means that on a tie the entry declared earlier is kept.
            if (distance < closestDistance) {
                // first returns the earliest entry with this multiplier, so entries sharing a
                // multiplier resolve to the first one declared.
                closestSize = getFontSizeByMultiplier(multiplier)
                closestDistance = distance
            }
        }

        // A NaN or infinite scale never gives a distance below MAX_VALUE, so it falls back to
        // Medium here.
        return closestSize?.value ?: FontSize.Medium.value
    }

    fun getFontScaleValue(fontScale: Float): String {
        return getExactMatch(fontScale) ?: closestMatchOrDefault(fontScale)
    }
}
