/*
 * Shows the player's title in the title text view. Each title event is stored in textLiveData, and
 * observe binds that live data to the view through SetTextViewObserver. The lifecycle overrides
 * only call super.
 */
package com.fentatia.player.delegates

import android.annotation.SuppressLint
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.fentatia.player.PlayerEvents
import com.fentatia.player.PlayerView
import com.fentatia.player.config.PlayerViewParameters
import com.fentatia.player.delegates.livedata.SetTextViewObserver

@SuppressLint("CheckResult")
class TitleTextViewDelegate(
        private val textViewObserver: SetTextViewObserver,
        events: PlayerEvents
) : ControllerDelegate {

    internal val textLiveData = MutableLiveData<String>()

    init {
        // The subscription starts at construction, so a title that arrives before observe is still
        // held in textLiveData.
        events.onTitleChanged()
                .subscribe { setTitle(it) }
    }

    override fun observe(owner: LifecycleOwner, playerView: PlayerView, parameters: PlayerViewParameters) {
        // The interface's default observe runs before the title view is bound.
        super.observe(owner, playerView, parameters)
        textViewObserver.observe(owner, textLiveData, playerView.titleTextView)
    }

    override fun onActivityFinish() {
        super.onActivityFinish()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onLifecycleDestroy() {
        super.onLifecycleDestroy()
    }

    override fun onLifecyclePause() {
        super.onLifecyclePause()
    }

    override fun onLifecycleResume() {
        super.onLifecycleResume()
    }

    override fun onLifecycleStart() {
        super.onLifecycleStart()
    }

    override fun onLifecycleStop() {
        super.onLifecycleStop()
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
    }

    fun setTitle(title: String) {
        // LiveData's value setter must run on the main thread, so title events must be delivered
        // there.
        textLiveData.value = title
    }
}
