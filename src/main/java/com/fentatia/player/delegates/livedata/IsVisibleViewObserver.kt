/*
 * Shows or hides a view as a Boolean LiveData changes, for as long as the lifecycle owner is
 * active.
 */
package com.fentatia.player.delegates.livedata

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

class IsVisibleViewObserver {

    fun observe(lifecycleOwner: LifecycleOwner, liveData: LiveData<Boolean>, view: View?) {
        if (view == null) return
        liveData.observe(lifecycleOwner) { isVisible: Boolean ->
            view.also {
                // False maps to GONE, not INVISIBLE, so a hidden view also gives up its layout
                // space.
                it.visibility = if (isVisible) View.VISIBLE else View.GONE
            }
        }
    }

}
