/*
 * Wraps a SeekBar as a SeekBarWidget and relays its change events to every registered
 * SeekBarListener in the order they were added, passing this adapter rather than the raw SeekBar.
 */
package com.jalvivik.seekbar.adapters

import android.graphics.drawable.Drawable
import android.widget.SeekBar
import com.jalvivik.seekbar.SeekBarListener
import com.jalvivik.seekbar.SeekBarWidget

class SeekBarAdapter(private val seekBar: SeekBar) : ProgressBarAdapter(seekBar),
    SeekBarWidget {

    /**
     * A listener added twice is called twice per event, and remove drops only one copy.
     */
    private val listeners = mutableListOf<SeekBarListener>()

    override val thumb: Drawable? get() = seekBar.thumb

    override val thumbOffset: Int get() = seekBar.thumbOffset

    override fun addListener(listener: SeekBarListener) {
        listeners.add(listener)
    }

    override fun removeListener(listener: SeekBarListener) {
        listeners.remove(listener)
    }

    private val changeListener = object : SeekBar.OnSeekBarChangeListener {

        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            listeners.forEach { it.onProgressChanged(this@SeekBarAdapter, progress, fromUser) }
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {
            listeners.forEach { it.onStartTrackingTouch(this@SeekBarAdapter) }
        }

        override fun onStopTrackingTouch(seekBar: SeekBar) {
            listeners.forEach { it.onStopTrackingTouch(this@SeekBarAdapter) }
        }
    }

    /**
     * This block must stay below changeListener, which is still null until its initializer runs;
     * the SeekBar keeps only one change listener, so setting another one on it directly cuts off
     * these relays.
     */
    init {
        seekBar.setOnSeekBarChangeListener(changeListener)
    }
}
