/*
 * Maps each Prism TextAppearance to one of the library's text-appearance styles and applies it to
 * a TextView, optionally putting the view's previous text colors back afterwards.
 */
package com.evtetec.commerce.prism.components.extensions

import android.widget.TextView
import androidx.core.widget.TextViewCompat
import com.evtetec.commerce.prism.components.data.enums.TextAppearance
import com.evtetec.libCommerce.R

/** Apply a Prism [TextAppearance] to a [TextView]. */
fun TextView.applyTextAppearance(
    appearance: TextAppearance,
    keepOriginalColor: Boolean = false,
) {
    val colorRes = appearance.textColorResId
    // Read before the style is applied, since the style may replace the colors; keeping the whole
    // ColorStateList restores the color for every state, not only the default one.
    val originalColor = textColors

    TextViewCompat.setTextAppearance(this, colorRes)

    if (keepOriginalColor) setTextColor(originalColor)
}

/**
 * Despite its name this yields a style resource, not a color; the when has no else branch, so a
 * new enum value won't compile until it is mapped here.
 */
val TextAppearance.textColorResId: Int
    get() = when (this) {
        TextAppearance.T05 -> R.style.TextAppearance_T05
        TextAppearance.T05_BOLD -> R.style.TextAppearance_T05_Bold
        TextAppearance.T05_ALTERNATIVE -> R.style.TextAppearance_T05_Alternative
        TextAppearance.T10 -> R.style.TextAppearance_T10
        TextAppearance.T10_BOLD -> R.style.TextAppearance_T10_Bold
        TextAppearance.T15 -> R.style.TextAppearance_T15
        TextAppearance.T20 -> R.style.TextAppearance_T20
        TextAppearance.T30 -> R.style.TextAppearance_T30
        TextAppearance.T40 -> R.style.TextAppearance_T40
        TextAppearance.T50 -> R.style.TextAppearance_T50
        TextAppearance.T60 -> R.style.TextAppearance_T60
        TextAppearance.T70 -> R.style.TextAppearance_T70
        TextAppearance.T80 -> R.style.TextAppearance_T80
        TextAppearance.T90 -> R.style.TextAppearance_T90
    }
