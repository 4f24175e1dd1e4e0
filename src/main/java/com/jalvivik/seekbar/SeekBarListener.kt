package com.jalvivik.seekbar

/**
 * fromUser is true for touch-driven changes and false for programmatic ones, such as setting
 * progress.
 */
interface SeekBarListener {
    fun onProgressChanged(seekBar: SeekBarWidget, progress: Int, fromUser: Boolean)
    fun onStartTrackingTouch(seekBar: SeekBarWidget)
    fun onStopTrackingTouch(seekBar: SeekBarWidget)
}
