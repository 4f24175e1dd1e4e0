/*
 * Reports dropped decode buffers as playback time advances and can attach a debug overlay. Each
 * time-changed event reads the player's cumulative dropped count. It emits droppedDecodeBuffer
 * only when that count exceeds the last reported value, which resets to zero on new media.
 */
package com.fentatia.player.exo.delegates

import android.annotation.SuppressLint
import android.net.Uri
import androidx.lifecycle.LifecycleOwner
import com.fentatia.player.PlayerEvents
import com.fentatia.player.PlayerView
import com.fentatia.player.VideoPlayer
import com.fentatia.player.config.PlayerViewParameters
import com.fentatia.player.delegates.AllowDelegateState
import com.fentatia.player.delegates.ControllerDelegate
import com.fentatia.player.exo.AnotherExoPlayer
import com.fentatia.player.exo.features.DebugOverlayTextView
import com.fentatia.player.services.mediadrm.DrmInfoProvider

@SuppressLint("CheckResult")
internal class PerformanceMonitoringDelegate(
        private val videoPlayer: VideoPlayer,
        private val exoPlayer: AnotherExoPlayer,
        private val events: PlayerEvents,
        private val drmInfoProvider: DrmInfoProvider?) : ControllerDelegate {
    /**
     * Highest count already reported for the current media; for example, reads of 3, 3, 5 report 3
     * and then 5, skipping the repeated 3.
     */
    @AllowDelegateState private var previousDroppedDecodeBuffers = 0

    init {
        events.onTimeChanged().subscribe {
            onTimeChanged(it)
        }
        events.onNewMedia().subscribe {
            onNewMedia(it)
        }

        events.onDetached().subscribe {
            onLifecycleStop()
        }
    }

    fun onNewMedia(uri: Uri) {
        // Without this reset, a new media's counts would stay silent until they passed the
        // previous media's total.
        previousDroppedDecodeBuffers = 0
    }

    override fun observe(owner: LifecycleOwner, playerView: PlayerView, parameters: PlayerViewParameters) {
        //If they want us to display their debug overlay, hook it into our lifecycle
        val textView = playerView.debugTextView
        // The overlay is added only when the view supplies a text view, and it then follows the
        // owner's lifecycle on its own.
        if (textView != null) {
            owner.lifecycle.addObserver(DebugOverlayTextView(videoPlayer, exoPlayer, textView, events, drmInfoProvider))
        }
    }

    fun onTimeChanged(time: Long) {
        //Only report when the dropped buffer count has grown since the last report
        val droppedDecodeBuffers = videoPlayer.droppedDecodeBuffers

        if (droppedDecodeBuffers > previousDroppedDecodeBuffers) {
            previousDroppedDecodeBuffers = droppedDecodeBuffers
            events.droppedDecodeBuffer(droppedDecodeBuffers)
        }
    }
}
