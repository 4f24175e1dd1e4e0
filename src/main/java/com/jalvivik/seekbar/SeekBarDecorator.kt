package com.jalvivik.seekbar

import android.graphics.Canvas
import android.view.MotionEvent

/**
 * All methods except [refreshState] have an empty default implementation.
 * You can choose to overwrite part of the method of this interface for easy adding decoration for your SeekBar
 */
interface SeekBarDecorator {

    /**
     * The method is callback from [SeekBar2]#onDraw for draw before the track itself.
     */
    fun drawBeforeTrack(canvas: Canvas, seekBar: SeekBarWidget) {
    }

    /**
     * The method is callback from [SeekBar2]#onDraw for draw before the thumb image.
     */
    fun drawBeforeThumb(canvas: Canvas, seekBar: SeekBarWidget) {
    }

    /**
     * The method is callback from [SeekBar2]#onDraw for draw after the thumb image (thumb image
     * will be in front of track and un-finished part of track).
     */
    fun drawAfterThumb(canvas: Canvas, seekBar: SeekBarWidget) {
    }

    /**
     * This will call when user move thumb by touching gesture, after [SeekBar2] move to
     * new position.
     */
    fun onThumbMoved(event: MotionEvent, seekBar: SeekBarWidget) {
    }

    /**
     * callback from [SeekBar2]#drawableStateChanged
     */
    fun refreshState()
}
