/*
 * Hides the layer tagged tag_layer_hide_while_buffering while the player is buffering, and
 * otherwise keeps it in sync with the controls. Playback-changed, buffering, stopped-buffering,
 * idle and interaction events all run one check against videoPlayer.isBuffering and the stored
 * interaction flag. The outcome therefore depends only on the current state, not on which event
 * arrived.
 */
package com.fentatia.player.delegates.buffer

import android.annotation.SuppressLint

import com.fentatia.player.PlayerEvents
import com.fentatia.player.R
import com.fentatia.player.VideoPlayer
import com.fentatia.player.delegates.ControllerDelegate

@SuppressLint("CheckResult")
class HideViewsWhileBufferingDelegate(
        val videoPlayer: VideoPlayer,
        val events: PlayerEvents
): ControllerDelegate {

    var shouldAwaitUserInteraction: Boolean = false

    init {
        events.onPlaybackChanged().subscribe { onPlaybackChanged() }
        events.onPlayerBuffering().subscribe { onPlayerBuffering() }
        events.onPlayerStoppedBuffering().subscribe { onPlayerStoppedBuffering() }
        events.onPlaybackIdle().subscribe { onPlaybackIdle() }
        events.onWaitingForUserInteraction().subscribe { awaitingInteraction(it) }
    }

    fun awaitingInteraction(shouldWait: Boolean) {
        // The flag is stored so that later buffering events still keep the layer visible while
        // user interaction is awaited.
        shouldAwaitUserInteraction = shouldWait
        syncOrHideLayer()
    }

    fun onPlaybackChanged() = syncOrHideLayer()

    fun onPlayerBuffering() = syncOrHideLayer()

    fun onPlayerStoppedBuffering() = syncOrHideLayer()

    fun onPlaybackIdle() = syncOrHideLayer()

    // The layer is hidden only while buffering and not waiting for user interaction.
    fun syncOrHideLayer() {
        if (videoPlayer.isBuffering && !shouldAwaitUserInteraction) {
            events.hideLayer(R.id.tag_layer_hide_while_buffering)
        } else {
            events.syncLayerWithControls(R.id.tag_layer_hide_while_buffering)
        }
    }
}
