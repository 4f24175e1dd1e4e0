/*
 * Watches for buffering caused by a discontinuity and starts a one-shot timer on the computation
 * scheduler. If buffering has not stopped, gone idle, ended or hit a fatal exception before
 * delayTimeMs passes, it reports excessive discontinuity buffering. The timer's disposable is the
 * only state shared between these paths, and every stop path and lifecycle stop clears it.
 */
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
                .filter { it.isDiscontinuityInduced }
                .subscribe { startTimer() }

        Observable.merge(
                events.onPlayerStoppedBuffering(),
                events.onPlaybackIdle(),
                events.onPlaybackEnded()
        )
                .mergeWith(events.onFatalPlaybackException())
                .subscribe { stopTimer() }
    }

    private fun startTimer() {
        Timber.d("startTimer()")
        // Cancels any pending timer so that a second discontinuity buffer restarts the full
        // delayTimeMs countdown and does not leave two timers running.
        stopTimer()

        timerDisposable = events.prepareObservable(Observable.timer(delayTimeMs, TimeUnit.MILLISECONDS, computationScheduler))
                .subscribe {
                    Timber.d("playerStillBuffering")
                    events.excessiveDiscontinuityBuffering()
                    // Clearing the handle after firing means the event is reported at most once
                    // for each started timer.
                    stopTimer()
                }
    }

    private fun stopTimer() {
        Timber.d("stopTimer()")

        timerDisposable?.dispose()
        timerDisposable = null
    }

    override fun onLifecycleStop() = stopTimer()
}
