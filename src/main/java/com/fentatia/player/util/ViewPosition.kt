@file:JvmName("ViewPosition")
package com.fentatia.player.util

import android.view.View

/**
 * Moves this view so that its centre is at [centerX] (parent coordinates), given its [width],
 * keeping it inside its parent.
 */
fun View.centerAtX(centerX: Int, width: Int) {
    var left = centerX - width / 2f
    val parentWidth = (parent as? View)?.width ?: 0
    if (parentWidth > 0) left = left.coerceIn(0f, (parentWidth - width).coerceAtLeast(0).toFloat())
    x = left
}

/** Centres this view at [centerX] with its current width. */
fun View.centerAtXNow(centerX: Int) = centerAtX(centerX, width)

/** Centres this view at the x that [centerX] gives once the view is laid out (its width may change). */
fun View.centerAtX(centerX: () -> Int) {
    post { centerAtXNow(centerX()) }
}
