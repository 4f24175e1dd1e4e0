/*
 * Exposes a ProgressBar as a ProgressView: max, progress and secondary progress read and write
 * straight through to the wrapped widget with no state held here, and the class is open so
 * SeekBarAdapter can extend it.
 */
package com.jalvivik.seekbar.adapters

import android.view.View
import android.widget.ProgressBar
import com.jalvivik.seekbar.ProgressView

open class ProgressBarAdapter(private val progressBar: ProgressBar) : ProgressView {

    override val view: View get() = progressBar

    override var max: Int
        get() = progressBar.max
        set(value) {
            progressBar.max = value
        }

    override var progress: Int
        get() = progressBar.progress
        set(value) {
            progressBar.progress = value
        }

    override var secondaryProgress: Int
        get() = progressBar.secondaryProgress
        set(value) = progressBar.setSecondaryProgress(value)
}
