package com.fentatia.player.delegates.buffer

import android.annotation.SuppressLint

import com.fentatia.player.PlayerEvents
import com.fentatia.player.delegates.ControllerDelegate

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import timber.log.Timber

/**
 * Reports excessive buffering when a discontinuity-induced buffer lasts longer than [delayTimeMs].
 */
class ExcessiveDiscontinuityBufferDelegate(
        private val events: PlayerEvents,
        private val delayTimeMs: Long,
        private val computationScheduler: Scheduler = Schedulers.computation()): ControllerDelegate {
    var timerDisposable: Disposable? = null

    init {
        initialize()
    }

    @SuppressLint("CheckResult")
    private fun initialize() {
        events.onPlayerBuffering()
                .Z { it.isDiscontinuityInduced }
                .e1 { startTimer() }

        Observable.C0(
                events.onPlayerStoppedBuffering(),
                events.onPlaybackIdle(),
                events.onPlaybackEnded()
        )
                .F0(events.onFatalPlaybackException())
                .e1 { stopTimer() }
    }

    private fun startTimer() {
        Timber.a("startTimer()")
        // Cancel any pending timer first, so a repeated buffering event restarts the countdown
        // instead of leaving two timers running.
        stopTimer()

        timerDisposable = events.prepareObservable(Observable.timer(delayTimeMs, TimeUnit.MILLISECONDS, computationScheduler))
                .e1 {
                    Timber.a("playerStillBuffering")
                    events.excessiveDiscontinuityBuffering()
                    // The report fires at most once per timer; another buffering event must start
                    // a new one.
                    stopTimer()
                }
    }

    private fun stopTimer() {
        Timber.a("stopTimer()")

        timerDisposable?.dispose()
        timerDisposable = null
    }

    /**
     * A lifecycle stop cancels a pending timer, so no report arrives after it.
     */
    override fun onLifecycleStop() = stopTimer()
}
