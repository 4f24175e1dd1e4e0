/*
 * Gives name-based access to the platform's system font table. getSystemFontMap reads the map
 * afresh on each call and logs every entry. matchingFromSystemFontMap filters that same map down
 * to the names whose Typeface equals the given one, in map order.
 */
package com.fentatia.player.subtitle.mappers.helper

import android.graphics.Typeface
import timber.log.Timber

class TypefaceReflectionHelper {
    // Reads Typeface's private system font map through reflection; empty if that fails
    @Suppress("UNCHECKED_CAST")
    fun getSystemFontMap() : Map<String, Typeface> {
        var fontMap: Map<String, Typeface> = mapOf()
        try {
            val typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
            val field = Typeface::class.java.getDeclaredField("sSystemFontMap")
            field.isAccessible = true
            // The cast is unchecked, so only a non-Map value fails here; wrong key or value types
            // are not checked.
            fontMap = field.get(typeface) as Map<String, Typeface>
            fontMap.forEach {
                Timber.d("FontMap ${it.key} --> ${it.value}")
            }
        } catch (ex: Exception) {
            // Any failure, such as the field being absent or inaccessible, leaves the empty map to
            // be returned.
            Timber.e(ex, "Failed to get sSystemFontMap with reflection")
        }
        return fontMap
    }

    fun matchingFromSystemFontMap(value: Typeface): List<String> {
        return getSystemFontMap()
                .filter { it.value == value }
                .map { it.key }
    }
}
