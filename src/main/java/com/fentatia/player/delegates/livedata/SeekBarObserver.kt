/*
 * Binds a SeekBarWidget to progress, secondary progress and max LiveData streams, then attaches a
 * change listener. The parent call registers the three observers before the listener is swapped
 * in.
 */
package com.fentatia.player.delegates.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.jalvivik.seekbar.SeekBarListener
import com.jalvivik.seekbar.SeekBarWidget

class SeekBarObserver : ProgressBarObserver() {

    fun observe(
        lifecycleOwner: LifecycleOwner,
        seekBar: SeekBarWidget?,
        onSeekBarChangeListener: SeekBarListener,
        progressLiveData: LiveData<Int>,
        secondaryProgressLiveData: LiveData<Int>,
        maxLiveData: LiveData<Int>
    ) {
        // The seek bar is passed where the parent expects a ProgressView, so the inherited binding
        // drives the same three values on it.
        super.observe(lifecycleOwner, seekBar, progressLiveData, secondaryProgressLiveData, maxLiveData)
        // Remove first so the same listener is never registered twice
        seekBar?.removeListener(onSeekBarChangeListener)
        seekBar?.addListener(onSeekBarChangeListener)
    }

}
