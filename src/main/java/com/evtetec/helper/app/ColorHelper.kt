package com.evtetec.helper.app

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * Resolves color resource ids to color ints through the given context, so the context's theme
 * applies.
 */
open class ColorHelper(private val context: Context) {

    fun getColor(@ColorRes colorRes: Int): Int {
        return ContextCompat.getColor(context, colorRes)
    }
}
