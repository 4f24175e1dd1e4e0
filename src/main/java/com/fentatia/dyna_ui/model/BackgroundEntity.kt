/*
 * Common contract for background kinds: each can apply itself to a View or build a Drawable, and
 * may report extra padding.
 */
package com.fentatia.dyna_ui.model

import android.graphics.drawable.Drawable
import android.view.View

import com.fentatia.dyna_ui.view.ViewCreator

interface BackgroundEntity {

    fun applyDrawable(target: View, viewHelper: ViewCreator?)
    fun asDrawable(viewHelper: ViewCreator?): Drawable?

    fun containsExtraPadding(): Boolean

    val extraPadding: IntArray?
}
