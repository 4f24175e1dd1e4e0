package com.fentatia.dyna_ui.model.item

import android.graphics.drawable.Drawable

/**
 * A target that can take a loaded or fallback background.
 */
interface BackgroundSupport {
    fun setDrawableBackground(drawable: Drawable?)

    fun setDrawableBackgroundResource(res: Int)
}
