/*
 * Retries failed playback by re-preparing the player after a configured delay, with separate
 * limits for failures before playback starts and after it. Construction subscribes to
 * recoverable-exception, new-media and playback-change events. onRetryableException then either
 * schedules a delayed prepare() or, once a limit or condition fails, reports the error as fatal,
 * network or general. After a retry, a one-second interval counts playing seconds and clears both
 * counters once the configured duration is reached. Lifecycle start and stop turn retries on and
 * off and cancel pending timers.
 */
package com.fentatia.player.exo.delegates.recovery

import android.annotation.SuppressLint
import com.fentatia.player.PlayerEvents
import com.fentatia.player.delegates.ControllerDelegate
import com.fentatia.player.error.BTMPException
import com.fentatia.player.error.GeneralRetryException
import com.fentatia.player.error.logRendererError
import com.fentatia.player.stream.config.StreamConfig
import com.fentatia.player.stream.config.enablePlaybackErrorRetry
import com.fentatia.player.stream.config.enableStartupPlaybackErrorRetry
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.drm.DrmSession
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.util.concurrent.TimeUnit

class RetryDelegate(
    private val player: Player,
    private val events: PlayerEvents,
    private val streamConfig: StreamConfig,
    private val computationScheduler: Scheduler = Schedulers.computation()
) : ControllerDelegate {

    var startupRetryCount = 0
    var playbackRetryCount = 0
    var allowedToRetry = false
    var reprepareAndResumeTimerDisposable: Disposable? = null

    var isPlaying = false
    var resetTimerDisposable: Disposable? = null
    var resetCounter = 0
    var playbackStarted = false
    var isRetrying = false

    init {
        initialize()
    }

    @SuppressLint("CheckResult")
    private fun initialize() {
        // Only GeneralRetryException passes, and its cause is cast unchecked to BTMPException.
        events.onRecoverablePlaybackException()
            .filter { t -> t is GeneralRetryException }
            .subscribe { rpe -> onRetryableException(rpe.cause as BTMPException) }

        // New media counts as startup again and gets fresh counters, so each item has its own
        // retry limits.
        events.onNewMedia()
            .subscribe {
                playbackStarted = false
                resetRetryState()
            }

        // Any playback change, playing or paused, marks playback as started, so later failures use
        // the playback limits instead of the startup ones.
        events.onPlaybackChanged()
            .subscribe { playWhenReady ->
                playbackStarted = true
                isPlaying = playWhenReady
                createPlaybackTimer()
            }
    }

    // After a retry, counts seconds of active playback and clears the retry counters once enough have passed.
    private fun createPlaybackTimer() {
        // A timer starts only when none is active and a retry has happened. Ticks count only while
        // isPlaying, so paused time is ignored. With a setting of 30, the counters clear after 30
        // playing seconds.
        if (resetTimerDisposable == null || resetTimerDisposable!!.isDisposed) {
            if (isRetrying) {
                resetTimerDisposable = Observable.interval(1, TimeUnit.SECONDS, computationScheduler)
                    .let { events.prepareObservable(it) }
                    .filter { isPlaying }
                    .subscribe {
                        resetCounter++
                        if (resetCounter >= streamConfig.clearRetryCountersAfterPlaybackDurationSeconds) {
                            resetRetryState()
                        }
                    }
            }
        }
    }

    /**
     * Zeroing the counter makes the next timer count from the start.
     */
    private fun clearResetTimer() {
        resetTimerDisposable?.dispose()
        resetTimerDisposable = null
        resetCounter = 0
    }

    private fun onRetryableException(exception: BTMPException) {
        // Any new failure restarts the healthy-playback countdown from zero.
        clearResetTimer()

        when {
            // With a startup limit of 3, counts 0, 1 and 2 each retry. The fourth failure sees 3 <
            // 3 false and falls to the else branch.
            !playbackStarted && canRetryStartupPlaybackExceptions() -> {
                startupRetryCount++
                retry(streamConfig.startupPlaybackErrorRetryDelayMs)
            }
            playbackStarted && canRetryPlaybackExceptions() -> {
                playbackRetryCount++
                retry(streamConfig.playbackErrorRetryLimitRetryDelayMs)
            }
            else -> {
                isRetrying = false
                throwException(exception)
            }
        }
    }

    /**
     * Retries are refused during ads and whenever the lifecycle is stopped.
     */
    private fun canRetryPlaybackExceptions() =
        !player.isPlayingAd && allowedToRetry && streamConfig.enablePlaybackErrorRetry() &&
            playbackRetryCount < streamConfig.playbackErrorRetryLimit

    private fun canRetryStartupPlaybackExceptions() =
        !player.isPlayingAd && allowedToRetry && streamConfig.enableStartupPlaybackErrorRetry() &&
            startupRetryCount < streamConfig.startupPlaybackErrorRetryLimit

    @SuppressLint("CheckResult")
    private fun retry(delayTimeMs: Long) {
        Timber.d("Retry with delay of: $delayTimeMs ms")
        // This flag lets createPlaybackTimer start the reset countdown once playback changes
        // again.
        isRetrying = true

        // After the delay, prepare() re-prepares the player, the attempt goes to analytics, and
        // the disposable reference is dropped.
        reprepareAndResumeTimerDisposable = Observable.timer(delayTimeMs, TimeUnit.MILLISECONDS, computationScheduler)
            .let { events.prepareObservable(it) }
            .subscribe {
                Timber.d("Attempt a reprepare and resume")
                player.prepare()
                events.analyticsEvents().playbackFailureRetryAttempt()
                clearRetryTimer()
            }
    }

    private fun clearRetryTimer() {
        reprepareAndResumeTimerDisposable?.dispose()
        reprepareAndResumeTimerDisposable = null
    }

    override fun onLifecycleStart() {
        // Starts false, so retries are possible only between lifecycle start and stop.
        allowedToRetry = true
    }

    override fun onLifecycleStop() {
        allowedToRetry = false
        clearResetTimer()
        clearRetryTimer()
    }

    private fun throwException(exception: BTMPException) {
        Timber.d("throwException $exception")
        // Type-specific reports happen only for an ExoPlaybackException cause. Other Exo types get
        // no extra report, and every error still reaches playbackException at the end.
        val exoException = exception.cause as? ExoPlaybackException
        if (exoException != null) {
            when (exoException.type) {
                ExoPlaybackException.TYPE_UNEXPECTED -> events.fatalPlaybackException(exoException)
                ExoPlaybackException.TYPE_RENDERER -> {
                    exoException.logRendererError()
                    events.fatalPlaybackException(exoException)
                }
                ExoPlaybackException.TYPE_SOURCE -> {
                    // A DRM session failure inside a source error is fatal, while other source
                    // errors are reported as network problems.
                    if (exoException.sourceException is DrmSession.DrmSessionException) {
                        events.fatalPlaybackException(exoException) // Non-recoverable
                    } else {
                        events.networkException(exoException)
                    }
                }
            }
        }
        events.playbackException(exception)
    }

    private fun resetRetryState() {
        startupRetryCount = 0
        playbackRetryCount = 0
        // Clearing this stops new reset timers from starting until the next retry.
        isRetrying = false
        clearResetTimer()
    }
}
