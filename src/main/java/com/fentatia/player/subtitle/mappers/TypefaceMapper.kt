/*
 * Maps Android Typefaces to caption font setting names, and builds a lookup from setting names to
 * FontMapper objects. toJsFont returns Default for Typeface.DEFAULT. Otherwise it finds the system
 * font names whose Typeface equals the given one. It prefers the first of those names known to the
 * mapping, then the first raw name, then Default. The system font map is read through the
 * reflection helper, which may return empty, in which case only DEFAULT_MAPPING contributes.
 */
package com.fentatia.player.subtitle.mappers

import android.graphics.Typeface
import com.fentatia.player.subtitle.FontMapper
import com.fentatia.player.subtitle.UserCaptionSettings.Font
import com.fentatia.player.subtitle.UserCaptionSettings.Font.*
import com.fentatia.player.subtitle.mappers.helper.TypefaceReflectionHelper

class TypefaceMapper(private val typefaceReflectionHelper: TypefaceReflectionHelper = TypefaceReflectionHelper()) {
    companion object {
        /**
         * Keys are system font family names, and values are the caption Font each corresponds to.
         */
        val DEFAULT_MAPPING = mapOf(
                "sans-serif" to Default,
                "serif-monospace" to MonospaceSerif,
                "serif" to ProportionalSerif,
                "sans-serif-monospace" to MonospaceSansSerif,
                "casual" to Casual,
                "cursive" to Script,
                "sans-serif-smallcaps" to SmallCaps
        )
    }

    val systemBasedFontMapping: Lazy<Map<String, FontMapper>> = lazy {
        // With map plus, a system font name equal to a setting name replaces that entry with a
        // FontMapper for the system name.
        DEFAULT_MAPPING.map { it.value.settingName to FontMapper(it.key) }.toMap() +
                typefaceReflectionHelper.getSystemFontMap().map { it.key to FontMapper(it.key) }.toMap()
    }

    fun toJsFont(typeface: Typeface, mapping: Map<String, Font> = DEFAULT_MAPPING): String {
        return if (typeface == Typeface.DEFAULT) {
            Default.settingName
        } else {
            // This reads the system map again by reflection on every call, and the names come back
            // in that map's iteration order.
            val availableFonts = typefaceReflectionHelper.matchingFromSystemFontMap(typeface)
            val converted = availableFonts.mapNotNull { mapping[it] }

            if (converted.isNotEmpty()) {
                converted[0].settingName
            } else if (availableFonts.isNotEmpty()) {
                availableFonts[0]
            } else {
                Default.settingName
            }
        }
    }
}
