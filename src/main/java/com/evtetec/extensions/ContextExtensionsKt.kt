package com.evtetec.extensions

import android.content.Context
import android.util.TypedValue

/**
 * Resolve an attribute in current theme based on [attr] of a theme.
 * @param attr The attribute to resolve from a theme, ie. [R.attr.colorPrimary]
 * @return Resolved theme attribute
 */
infix fun Context.resolveThemeAttr(attr: Int): Int {
    val typedValue = TypedValue()
    // References are followed to the final value. If attr is absent from the theme, data stays 0.
    theme.resolveAttribute(attr, typedValue, true)
    return typedValue.data
}
