/*
 * Recovers from recoverable decoder failures by re-preparing the player after a delay, and reports
 * the failure once retries are no longer allowed. Recoverable exceptions from PlayerEvents are
 * narrowed to decoder ones, and each retry is counted in retryCount. A true playback-changed
 * event, a time update or a non-decoder recoverable exception resets that count. Each retry in a
 * streak waits longer than the last, and the lifecycle callbacks switch retrying on and off.
 */
package com.fentatia.player.exo.delegates.recovery

import android.annotation.SuppressLint

import com.fentatia.player.PlayerEvents
import com.fentatia.player.delegates.ControllerDelegate
import com.fentatia.player.error.BTMPException
import com.fentatia.player.exo.FailedToRecoverDecoderException
import com.fentatia.player.error.RecoverableDecoderException
import com.fentatia.player.error.logRendererError
import com.fentatia.player.stream.config.StreamConfig
import com.fentatia.player.stream.config.decoderRetryDelayMs
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import timber.log.Timber

class DecoderRecoveryDelegate(private val player: Player,
                              private val events: PlayerEvents,
                              private val streamConfig: StreamConfig) : ControllerDelegate {
    /**
     * Counts consecutive retries. It scales the retry delay and is checked against the configured
     * limit.
     */
    var retryCount = 0
    /**
     * Set false on lifecycle stop and true on start, so no retry is scheduled while stopped.
     */
    var allowedToRetry = true

    init {
        initialize()
    }

    /**
     * With a limit of 3, counts 0, 1 and 2 pass, so at most three retries happen before the
     * failure is reported.
     */
    private fun canRetry(): Boolean = !player.isPlayingAd && allowedToRetry
            && retryCount < streamConfig.decoderFailureRetryLimit

    @SuppressLint("CheckResult")
    private fun initialize() {
        // Any other recoverable exception ends the retry streak, and only decoder exceptions reach
        // the retry logic.
        events.onRecoverablePlaybackException()
                .doOnNext { if (it !is RecoverableDecoderException) resetRetryCount() }
                .filter { it is RecoverableDecoderException }
                .subscribe(::onRecoverableException)

        events.onPlaybackChanged()
                .filter { it && retryCount > 0 }
                .subscribe { resetRetryCount() }

        // Time updates arriving after a retry also reset the retry count
        events.onTimeChanged()
                .distinctUntilChanged()
                .filter { retryCount > 0 }
                .subscribe { resetRetryCount() }
    }

    private fun onRecoverableException(throwable: Throwable) {
        Timber.d("""DecoderRecoveryDelegate#onRecoverableException 
                |retryCount: $retryCount this.allowedToRetry $allowedToRetry""".trimMargin())
        if (canRetry()) {
            // Incremented before retry() so that the first wait is one base step rather than zero.
            retryCount++
            retry()
        } else {
            // The delivered throwable wraps a BTMPException, which in turn wraps the
            // ExoPlaybackException.
            val exception = throwable.cause as BTMPException
            val cause = exception.cause as ExoPlaybackException

            // Only renderer failures are also reported as fatal. The plain playback exception is
            // emitted in either case.
            if (cause.type == ExoPlaybackException.TYPE_RENDERER) {
                cause.logRendererError()
                events.fatalPlaybackException(FailedToRecoverDecoderException(cause))
            }
            events.playbackException(exception)
        }
    }

    private fun resetRetryCount() {
        retryCount = 0
    }

    @SuppressLint("CheckResult")
    private fun retry() {
        // The backoff is linear. With a 500 ms base, successive retries wait 500, 1000 and 1500
        // ms.
        val decoderRetryDelayMs = streamConfig.decoderRetryDelayMs() * retryCount
        Timber.d("decoderRetryDelayMs $decoderRetryDelayMs")
        Observable.timer(decoderRetryDelayMs, TimeUnit.MILLISECONDS)
                .let { events.prepareObservable(it) }
                .subscribe {
                    player.prepare()
                    events.analyticsEvents().playbackFailureRetryAttempt()
                    events.debugEvents().decoderRetry(retryCount, streamConfig.decoderFailureRetryLimit)
                    Timber.v("DecoderRecoveryDelegate#retry")
                }
    }

    override fun onLifecycleStart() {
        allowedToRetry = true
    }

    override fun onLifecycleStop() {
        allowedToRetry = false
    }

}
