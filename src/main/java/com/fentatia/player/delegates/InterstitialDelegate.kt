/*
 * Pauses playback and locks control visibility while an interstitial is shown, then restores the
 * saved autoplay setting when it hides. Visibility events arrive through subscriptions made in
 * init. handleVisible saves the player's autoplay flag before forcing it off, and handleHidden
 * reapplies it. Analytics get user-waiting events or a play-state flush depending on
 * reportUserWaiting, which observe copies from the parameters.
 */
package com.fentatia.player.delegates

import androidx.lifecycle.LifecycleOwner
import com.fentatia.player.PlayerEvents
import com.fentatia.player.PlayerView
import com.fentatia.player.VideoPlayer
import com.fentatia.player.config.PlayerViewParameters

class InterstitialDelegate(
    private val videoPlayer: VideoPlayer,
    private val events: PlayerEvents,
    var reportUserWaiting: Boolean = false
) : ControllerDelegate {
    /**
     * Null until the first visibility event; the buffering handler acts only when this is true.
     */
    var showing: Boolean? = null
    var autoPlay = true

    init {
        events.onInterstitialVisible().subscribe { isVisible: Boolean -> onInterstitialVisible(isVisible) }
        events.onPlayerStoppedBuffering().subscribe { onPlayerStoppedBuffering() }
    }

    private fun handleHidden() {
        if (reportUserWaiting) events.analyticsEvents().userWaitingEven(false)
        // If hidden arrives without an earlier visible event, autoPlay keeps its default of true
        // and playback starts.
        videoPlayer.setAutoplay(autoPlay)
        if (autoPlay) {
            videoPlayer.play()
        }
        // Releases the lock taken in handleVisible under the same tag.
        events.controlsVisibilityUnlocked(INTERSTITIAL_LOCK_TAG)
        events.controlsVisible(false)
    }

    private fun handleVisible() {
        events.controlsVisibilityLocked(INTERSTITIAL_LOCK_TAG)
        autoPlay = videoPlayer.shouldAutoplay()
        videoPlayer.setAutoplay(false)
        if (videoPlayer.isPlaying) {
            videoPlayer.pause()
        }
        if (reportUserWaiting) events.analyticsEvents().userWaitingEven(true)
    }

    private fun onInterstitialVisible(isVisible: Boolean) {
        showing = isVisible
        if (isVisible) {
            handleVisible()
        } else {
            handleHidden()
        }
    }

    private fun onPlayerStoppedBuffering() {
        // The flush is used only when user-waiting reporting is off, because that reporting
        // already covers the interstitial time.
        if (!reportUserWaiting && showing == true) events.analyticsEvents().flushPlayState()
    }

    override fun observe(owner: LifecycleOwner, playerView: PlayerView, parameters: PlayerViewParameters) {
        reportUserWaiting = parameters.reportInterstitialAsUserWaiting
    }

    companion object {
        const val INTERSTITIAL_LOCK_TAG = "INTERSTITIAL_LOCK_TAG"
    }
}
