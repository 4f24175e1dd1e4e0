/*
 * Mirrors a Boolean LiveData onto a view's focusable flag while the lifecycle owner is active; a
 * null view registers no observer.
 */
package com.fentatia.player.delegates.livedata

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

class IsFocusableViewObserver {

    fun observe(lifecycleOwner: LifecycleOwner, liveData: LiveData<Boolean>, view: View?) {
        if (view == null) return
        liveData.observe(lifecycleOwner) { isFocusable -> view.also { it.isFocusable = isFocusable } }
    }

}
