/*
 * Turns color resources, theme attributes and hex strings into Color values or raw color ints for
 * the given context. Both parseColor overloads pass through formatHexString and then
 * parseColorFormatted. A missing leading # is added before parsing, and text that cannot be parsed
 * yields null instead of an exception.
 */
package com.evtetec.mvi.view.helper.app

import android.content.Context
import android.util.TypedValue
import androidx.annotation.ColorRes
import androidx.annotation.NonNull
import androidx.core.content.ContextCompat
import com.solrotix.model.common.HexColor

open class ColorHelper constructor(
    private val context: Context
) {

    fun retrieve(@ColorRes colorRes: Int): Color {
        return Color(colorInt(colorRes))
    }

    fun colorInt(@ColorRes colorRes: Int): Int {
        return ContextCompat.getColor(context, colorRes)
    }

    fun colorFromAttr(color: Int, @NonNull typedValue: TypedValue = TypedValue(), resolveRefs: Boolean = true): Int {
        // Resolves the theme attribute into typedValue first, then looks up its resourceId as a
        // color resource, so the attribute must point to a color resource.
        context.theme.resolveAttribute(color, typedValue, resolveRefs)
        return colorInt(typedValue.resourceId)
    }

    fun parseColor(color: HexColor): Color? {
        return parseColor(color.value)
    }

    fun parseColor(color: String): Color? {
        return parseColorFormatted(formatHexString(color))
    }

    private fun parseColorFormatted(formattedColorString: String): Color? {
        // An empty input stays empty after formatHexString and returns null here without calling
        // the platform parser.
        return if (formattedColorString.isBlank()) null
        else try {
            Color(android.graphics.Color.parseColor(formattedColorString))
        }
        catch (invalidColor: IllegalArgumentException) {
            null
        }
    }

    //Appends the missing # if not present
    private fun formatHexString(color: String): String {
        // The regex needs one non-# first character, so "FF0000" becomes "#FF0000", "#FF0000" is
        // left as is, and an empty string stays empty.
        return color.replaceFirst("^([^#])".toRegex(), "#$1")
    }
}
