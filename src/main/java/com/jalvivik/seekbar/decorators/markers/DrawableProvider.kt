/*
 * Supplies marker drawables: one for zero-length points, one for spans.
 */
package com.jalvivik.seekbar.decorators.markers

import android.graphics.drawable.Drawable

interface DrawableProvider {
    val adPointDrawable: Drawable
    val adSpanDrawable: Drawable
}
