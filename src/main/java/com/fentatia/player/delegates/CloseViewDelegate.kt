/*
 * Wires the player view's optional close button to a handler that reports the close click and then
 * asks for the hosting activity to finish. observe skips the wiring when closeButton is null and
 * does not call super.observe. The lifecycle overrides only forward to the interface defaults.
 */
package com.fentatia.player.delegates

import androidx.lifecycle.LifecycleOwner
import com.fentatia.player.PlayerEvents
import com.fentatia.player.PlayerView
import com.fentatia.player.config.PlayerViewParameters
import com.fentatia.player.delegates.livedata.OnClickViewObserver

class CloseViewDelegate(
        private val clickViewObserver: OnClickViewObserver,
        private val events: PlayerEvents
) : NewClickableDelegate {
    override fun observe(owner: LifecycleOwner, playerView: PlayerView, parameters: PlayerViewParameters) {
        // When closeButton is null, no click observer is registered for this delegate.
        playerView.closeButton?.let {
            clickViewObserver.observe(it, this)
        }
    }

    override fun onActivityFinish() {
        super.onActivityFinish()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onClick() {
        // The click is reported before the finish request, so the click event is emitted before
        // the activity is asked to finish.
        events.clicks().closeClicked()
        events.requestActivityFinish()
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
}
