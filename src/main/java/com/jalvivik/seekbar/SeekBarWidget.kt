package com.jalvivik.seekbar

import android.graphics.drawable.Drawable

/**
 * In SeekBar2, thumbOffset is half the thumb width, so the thumb centre can reach both track ends.
 */
interface SeekBarWidget : ProgressView {
    fun addListener(listener: SeekBarListener)
    fun removeListener(listener: SeekBarListener)

    val thumb: Drawable?
    val thumbOffset: Int
}
