package com.fentatia.player.delegates

import com.fentatia.player.VideoPlayer

/**
 * Passes the host's lifecycle on to the video player: start and stop, and release when destroyed.
 */
class VideoPlayerLifecycleDelegate(private val videoPlayer: VideoPlayer) : ControllerDelegate {
    override fun onLifecycleStart() {
        videoPlayer.lifecycleStart()
    }

    override fun onLifecycleStop() {
        videoPlayer.lifecycleStop()
    }

    override fun onLifecycleDestroy() {
        videoPlayer.release()
    }
}
