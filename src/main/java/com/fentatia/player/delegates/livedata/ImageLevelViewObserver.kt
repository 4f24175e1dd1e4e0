/*
 * Pushes each Int emitted by the LiveData into an ImageView as its drawable level while the
 * lifecycle owner is active.
 */
package com.fentatia.player.delegates.livedata

import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

class ImageLevelViewObserver {

    fun observe(lifecycleOwner: LifecycleOwner, liveData: LiveData<Int>, view: ImageView?) {
        if (view == null) return

        liveData.observe(lifecycleOwner) {
            view.also { imageView ->
                imageView.setImageLevel(it)
                // Asks for a new layout pass, so the view can re-measure if the new level changes
                // the drawable's size.
                imageView.requestLayout()
            }
        }
    }
}
