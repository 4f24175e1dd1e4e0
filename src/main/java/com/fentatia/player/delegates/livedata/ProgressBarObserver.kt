/*
 * Feeds three Int LiveData streams into a ProgressView's progress, secondary progress and maximum.
 * The class is open so that a subclass can reuse this binding and extend it.
 */
package com.fentatia.player.delegates.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.jalvivik.seekbar.ProgressView

open class ProgressBarObserver {

    fun observe(
        lifecycleOwner: LifecycleOwner,
        progressBar: ProgressView?,
        progressLiveData: LiveData<Int>,
        secondaryProgressLiveData: LiveData<Int>,
        maxLiveData: LiveData<Int>
    ) {
        // Unlike the other observers, a null progress bar still registers all three observers, and
        // the safe calls then skip each update.
        progressLiveData.observe(lifecycleOwner) {
            progressBar?.progress = it
        }
        secondaryProgressLiveData.observe(lifecycleOwner) { secondaryProgress: Int ->
            progressBar?.secondaryProgress = secondaryProgress
        }
        maxLiveData.observe(lifecycleOwner) { max: Int ->
            progressBar?.max = max
        }
    }
}
