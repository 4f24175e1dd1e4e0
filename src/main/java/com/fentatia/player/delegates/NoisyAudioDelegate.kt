/*
 * Turns the player's noisy-audio handler on or off with the lifecycle, using the flag copied from
 * the view parameters in observe. On start, the handler takes the flag's value; on stop, it is
 * disabled only when the flag is true, so a false flag leaves it untouched.
 */
package com.fentatia.player.delegates

import androidx.lifecycle.LifecycleOwner
import com.fentatia.player.PlayerEvents
import com.fentatia.player.PlayerView
import com.fentatia.player.VideoPlayer
import com.fentatia.player.config.PlayerViewParameters

class NoisyAudioDelegate(val videoPlayer: VideoPlayer, val events: PlayerEvents) :
    ControllerDelegate {

    var shouldPauseAudioWhenChangeSources = false

    override fun observe(owner: LifecycleOwner, playerView: PlayerView, parameters: PlayerViewParameters) {
        this.shouldPauseAudioWhenChangeSources = parameters.shouldPauseAudioWhenChangingSources
    }

    override fun onLifecycleStop() {
        if (shouldPauseAudioWhenChangeSources) {
            videoPlayer.enableNoisyAudioHandler(false)
        }
    }

    override fun onLifecycleStart() {
        videoPlayer.enableNoisyAudioHandler(shouldPauseAudioWhenChangeSources)
    }
}
