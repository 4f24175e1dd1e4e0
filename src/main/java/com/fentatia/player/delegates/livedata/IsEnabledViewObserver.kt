/*
 * Mirrors a Boolean LiveData onto a view's enabled state while the lifecycle owner is active; a
 * null view registers no observer.
 */
package com.fentatia.player.delegates.livedata

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

class IsEnabledViewObserver {

    fun observe(lifecycleOwner: LifecycleOwner, liveData: LiveData<Boolean>, view: View?) {
        if (view == null) return
        liveData.observe(lifecycleOwner) { isEnabled: Boolean -> view.also { it.isEnabled = isEnabled } }
    }

}
