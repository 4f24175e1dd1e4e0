/*
 * Solid-color background: stores one ARGB int and either paints it straight onto a View or wraps
 * it in a new ColorDrawable, never adding padding.
 */
package com.fentatia.dyna_ui.model

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View

import com.fentatia.dyna_ui.view.ViewCreator

class ColorModel(val colorValue: Int) : BackgroundEntity {

    /**
     * Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
     * IllegalArgumentException for strings it cannot parse.
     */
    constructor(hexColor : String) : this(Color.parseColor(hexColor))

    override fun applyDrawable(target: View, viewHelper: ViewCreator?) {
        target.setBackgroundColor(colorValue)
    }

    override fun asDrawable(viewHelper: ViewCreator?): Drawable? {
        return ColorDrawable(colorValue)
    }

    override val extraPadding: IntArray?
        get() = null

    override fun containsExtraPadding(): Boolean {
        return false
    }
}
