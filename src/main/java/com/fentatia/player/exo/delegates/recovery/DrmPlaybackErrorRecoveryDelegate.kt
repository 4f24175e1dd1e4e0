/*
 * Recovers from HD-related DRM playback failures by retrying with reduced video quality, then
 * restores quality once the display connection allows it. Event streams set up in init drive
 * everything: recoverable HD exceptions lead to a retry or a reported failure, HDMI changes arm
 * restoring, and HDCP status changes trigger the restore. Each retry refreshes HDCP status,
 * restricts quality to HD and re-prepares the player, up to the configured retry limit. The flags
 * allowRestoring, connectionStateChanged and isRestricted are shared between these paths. Retries
 * are allowed only between lifecycle start and stop.
 */
package com.fentatia.player.exo.delegates.recovery

import android.annotation.SuppressLint
import androidx.lifecycle.LifecycleOwner
import com.fentatia.player.PlayerEvents
import com.fentatia.player.PlayerView
import com.fentatia.player.VideoPlayer
import com.fentatia.player.config.PlayerViewParameters
import com.fentatia.player.delegates.ControllerDelegate
import com.fentatia.player.error.BTMPException
import com.fentatia.player.error.FailedToRecoverDRMException
import com.fentatia.player.error.RecoverableHDException
import com.fentatia.player.services.mediadrm.DeviceDrmStatus
import com.fentatia.player.stream.config.StreamConfig
import com.fentatia.player.stream.config.revertPlaybackQualityRestrictionsDelay
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import timber.log.Timber

@SuppressLint("CheckResult")
class DrmPlaybackErrorRecoveryDelegate(
    private val videoPlayer: VideoPlayer,
    private val player: Player,
    private val events: PlayerEvents,
    private val deviceDrmStatus: DeviceDrmStatus?,
    private val streamConfig: StreamConfig,
) : ControllerDelegate {

    /**
     * Last HDCP status handled; the HDCP subscription drops statuses equal to it, so only real
     * changes reach onHDCPStatusChange.
     */
    var lastHDCPState = ""
    var allowedToRetry: Boolean = false
    /**
     * Retries since playback last reported true; with decoderFailureRetryLimit 2, failures one and
     * two retry (count 0 to 1, 1 to 2) and the third is reported because 2 < 2 is false.
     */
    var retryCount = 0
    /**
     * Gates both restore paths in onHDCPStatusChange; set by onHdmiStateChanged and prepRecovery,
     * and cleared by restorePlaybackQuality.
     */
    var allowRestoring: Boolean = false
    var connectionStateChanged: Boolean = false
    var isRestricted: Boolean = false

    init {
        events
            .onRecoverablePlaybackException()
            .filter { it is RecoverableHDException }
            .subscribe { onRecoverableException(it) }

        // Resetting the count once playback reports true gives later failures a fresh retry
        // budget.
        events
            .onPlaybackChanged()
            .filter { it && retryCount > 0 }
            .subscribe { retryCount = 0 }

        events.onHdmiConnectionChanged()
            .distinctUntilChanged()
            .subscribe { onHdmiStateChanged(it) }

        // Without a deviceDrmStatus, never() leaves this subscription idle, so quality is only
        // restored through other code.
        events.prepareObservable(deviceDrmStatus?.hdcpStatusStream?.toObservable() ?: Observable.never())
            .filter { latestState -> latestState != lastHDCPState }
            .subscribe { latestStatus -> onHDCPStatusChange(latestStatus) }
    }

    fun onHDCPStatusChange(latestStatus: String) {
        Timber.d("onHDCPStatusChange() $latestStatus")
        lastHDCPState = latestStatus

        // HDMI disconnected on a mobile device: restore right away
        if (allowRestoring && deviceDrmStatus?.hdmiConnected == false && deviceDrmStatus.isMobile) {
            restorePlaybackQuality()
            return
        }
        // HDMI connected and the HDCP status reports a handshake: restore after the configured delay
        if (allowRestoring && deviceDrmStatus?.hdmiConnected == true && hasHandshake(latestStatus)) {
            restorePlaybackQuality(delay = streamConfig.revertPlaybackQualityRestrictionsDelay())
        }
    }

    private fun hasHandshake(latestStatus: String) =
        latestStatus.startsWith("hdcp-", ignoreCase = true)

    private fun canRetry() =
        !player.isPlayingAd && allowedToRetry && retryCount < streamConfig.decoderFailureRetryLimit

    /**
     * Marks the change for the next retry and allows restoring only if quality is already
     * restricted.
     */
    fun onHdmiStateChanged(hdmiStatus: Boolean) {
        Timber.d("onHdmiStateChanged() $hdmiStatus")
        connectionStateChanged = true
        allowRestoring = isRestricted
    }

    fun onRecoverableException(throwable: Throwable) {
        if (canRetry()) {
            retryCount++
            prepRecovery()
        } else {
            // Retries are exhausted, blocked during ads or outside start/stop, so the wrapped
            // exception is reported instead.
            throwException(throwable.cause as BTMPException)
        }
    }

    private fun prepRecovery() {
        Timber.d("onRecoverableException()")
        deviceDrmStatus?.refreshHDCPStatus()
        // Restoring is permitted only if HDMI changed since the previous retry; the flag is
        // consumed here.
        allowRestoring = connectionStateChanged
        connectionStateChanged = false
        restrictPlaybackQuality()
        events.analyticsEvents().playbackFailureRetryAttempt()
        // Re-preparing after the restriction makes the retried stream play under the HD limits.
        player.prepare()
    }

    private fun restorePlaybackQuality(delay: Long = 0) {
        Timber.d("restorePlaybackQuality()")
        // Cleared before the timer starts, so further HDCP changes during the delay cannot
        // schedule a second restore.
        allowRestoring = false
        events.prepareObservable(Observable.timer(delay, TimeUnit.MILLISECONDS))
            .subscribe {
                videoPlayer.revertPlaybackQualityRestrictions()
                isRestricted = false
                Timber.v("restorePlaybackQuality")
            }
    }

    private fun restrictPlaybackQuality() {
        Timber.d("restrictPlaybackQuality()")
        videoPlayer.restrictPlaybackQualityHD()
        isRestricted = true
    }

    private fun throwException(exception: BTMPException) {
        (exception.cause as? ExoPlaybackException)?.let {
            events.fatalPlaybackException(FailedToRecoverDRMException(it))
        }
        events.playbackException(exception)
    }

    override fun onActivityFinish() {
        super.onActivityFinish()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onLifecycleStart() {
        allowedToRetry = true
    }

    override fun onLifecycleResume() {
        super.onLifecycleResume()
    }

    override fun onLifecyclePause() {
        super.onLifecyclePause()
    }

    override fun onLifecycleStop() {
        // Pairs with onLifecycleStart so that failures arriving while stopped are reported rather
        // than retried.
        allowedToRetry = false
    }

    override fun onLifecycleDestroy() {
        super.onLifecycleDestroy()
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
    }

    override fun observe(
        lifecycleOwner: LifecycleOwner,
        playerView: PlayerView,
        viewParameters: PlayerViewParameters
    ) {
        super.observe(lifecycleOwner, playerView, viewParameters)
    }

}
