package com.fentatia.player.delegates.buffer

import android.annotation.SuppressLint
import com.fentatia.player.PlayerEvents
import com.fentatia.player.VideoPlayer
import com.fentatia.player.delegates.ControllerDelegate
import com.fentatia.player.error.BTMPErrorMapper
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * Raises a fatal [ExcessiveBufferingException] when the player keeps buffering for
 * [excessiveBufferingTimeoutS] seconds; a timeout of 0 or less turns the check off.
 */
class ExcessiveBufferingTimeoutDelegate(
    private val excessiveBufferingTimeoutS: Long,
    private val btmpErrorMapper: BTMPErrorMapper,
    private val videoPlayer: VideoPlayer,
    private val events: PlayerEvents,
    private val computationScheduler: Scheduler = Schedulers.computation()
) : ControllerDelegate {
    var timerDisposable: Disposable? = null

    init {
        initialize()
    }

    @SuppressLint("CheckResult")
    private fun initialize() {
        if (excessiveBufferingTimeoutS <= 0) return
        events.onPlayerBuffering().subscribe { startTimer() }
        Observable.merge(
            events.onPlayerStoppedBuffering(),
            events.onPlaybackIdle(),
            events.onPlaybackEnded()
        )
            .mergeWith(events.onFatalPlaybackException())
            .subscribe { stopTimer() }
    }

    private fun startTimer() {
        // A buffering event while the timer runs keeps the first deadline.
        if (timerDisposable != null) return
        timerDisposable = events.prepareObservable(
            Observable.timer(excessiveBufferingTimeoutS, TimeUnit.SECONDS, computationScheduler)
        ).subscribe {
            stopTimer()
            Timber.e("ExcessiveBufferingTimeoutDelegate: still buffering after ${excessiveBufferingTimeoutS}s")
            val error = btmpErrorMapper.toBTMPException(ExcessiveBufferingException(excessiveBufferingTimeoutS))
            events.fatalPlaybackException(error)
            events.playbackException(error)
        }
    }

    private fun stopTimer() {
        timerDisposable?.dispose()
        timerDisposable = null
    }
}
