package com.jalvivik.seekbar

import android.view.View

/**
 * SeekBar2 clamps progress and secondaryProgress into its min..max range and returns itself as
 * view.
 */
interface ProgressView {
    val view: View
    var max: Int
    var progress: Int
    var secondaryProgress: Int
}
