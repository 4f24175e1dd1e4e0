/*
 * Pauses the video player whenever the hosting lifecycle stops, and on a user leave hint unless
 * picture-in-picture was enabled in the parameters given to observe.
 */
package com.fentatia.player.delegates

import androidx.lifecycle.LifecycleOwner
import com.fentatia.player.PlayerEvents
import com.fentatia.player.PlayerView
import com.fentatia.player.VideoPlayer
import com.fentatia.player.config.PlayerViewParameters

class LifecycleEndingPauseDelegate(
    val videoPlayer: VideoPlayer,
    val events: PlayerEvents,
    var pipEnabled: Boolean = false

) : ControllerDelegate {

    override fun observe(owner: LifecycleOwner, playerView: PlayerView, parameters: PlayerViewParameters) {
        pipEnabled = parameters.pictureInPictureEnabled
    }

    override fun onLifecycleStop() {
        videoPlayer.pause()
    }

    override fun onUserLeaveHint() {
        // pipEnabled starts false, so a leave hint before observe has run always pauses.
        if (!pipEnabled) {
            videoPlayer.pause()
        }
    }
}
