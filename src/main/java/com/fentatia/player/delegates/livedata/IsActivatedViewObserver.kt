/*
 * Mirrors a Boolean LiveData onto a view's activated state while the lifecycle owner is active; a
 * null view registers no observer.
 */
package com.fentatia.player.delegates.livedata

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

class IsActivatedViewObserver {

    fun observe(lifecycleOwner: LifecycleOwner, liveData: LiveData<Boolean>, view: View?) {
        if(view == null) return
        liveData.observe(lifecycleOwner) { isActivated: Boolean -> view.also { it.isActivated = isActivated } }
    }

}
