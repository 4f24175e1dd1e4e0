/*
 * Copies each string emitted by the LiveData into a TextView while the lifecycle owner is active;
 * a null view is ignored.
 */
package com.fentatia.player.delegates.livedata

import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

class SetTextViewObserver {

    fun observe(
        lifecycleOwner: LifecycleOwner,
        liveData: LiveData<String?>,
        view: TextView?
    ) {
        if(view == null) return
        liveData.observe(lifecycleOwner) { view.text = it }
    }

}
