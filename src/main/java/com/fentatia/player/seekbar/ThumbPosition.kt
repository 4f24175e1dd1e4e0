@file:JvmName("ThumbPosition")
package com.fentatia.player.seekbar

import com.jalvivik.seekbar.ProgressView
import com.jalvivik.seekbar.SeekBarWidget

/**
 * The x (in the parent's coordinates) of the centre of where [position] sits on the bar: the
 * track runs between the view's paddings, and positions outside 0..max are held at its ends.
 */
fun ProgressView.getThumbCenterX(position: Long): Int {
    val v = view
    val track = v.width - v.paddingLeft - v.paddingRight
    val fraction = if (max > 0) position.coerceIn(0L, max.toLong()).toFloat() / max else 0f
    return v.left + v.paddingLeft + (track * fraction).toInt()
}

/** The x (in the parent's coordinates) of the centre of the thumb as it is drawn now. */
fun SeekBarWidget.getThumbCenterX(): Int {
    val bounds = thumb?.bounds ?: return getThumbCenterX(progress.toLong())
    return view.left + view.paddingLeft - thumbOffset + bounds.centerX()
}
