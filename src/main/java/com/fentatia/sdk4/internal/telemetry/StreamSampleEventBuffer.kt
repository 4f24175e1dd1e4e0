package com.fentatia.sdk4.internal.telemetry

import com.jalnovo.sdk.internal.configuration.ConfigurationProvider
import com.jalnovo.sdk.internal.media.StreamSample
import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.internal.token.AccessTokenProvider

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Provider

/**
 * Buffers StreamSample events and dispatches them in batches. Failed dispatches are put back at the
 * front of the buffer, and the next dispatch is scheduled after the server's replyAfter value.
 */
internal class StreamSampleEventBuffer @Inject constructor(
    private val transactionProvider: Provider<ServiceTransaction>,
    private val configurationProvider: ConfigurationProvider,
    private val accessTokenProvider: AccessTokenProvider,
    @StreamSamples private val telemetryClient: TelemetryClient
) :
    EventBuffer {

    private var batchLimit = 20
    private var replyAfterFallback = 30L

    private var disabled = false

    var underrun = false
    var buffer: ArrayList<StreamSample> = ArrayList()

    // composite disposable to hold all scheduled dispatches, cleared on stop
    private val composite = CompositeDisposable()

    override fun <T : TelemetryEvent<*, *>> postEvent(event: T, immediately: Boolean) {

        // Update batchLimit, replyAfterFallback and disabled
        val transaction = transactionProvider.get()

        // Configuration is re-read on every post, so new limits apply before this event is
        // counted.
        configurationProvider.getServiceConfigurationExtras(transaction) {
            it.telemetry.extras.streamSampleConfiguration
        }.doOnSuccess {
            batchLimit = it.batchLimit
            replyAfterFallback = it.replyAfterFallback
            disabled = it.disabled
        }.subscribe { _, throwable ->
            if (throwable != null) {
                transaction.log(TelemetryProcessingFailed(this@StreamSampleEventBuffer, throwable))
                return@subscribe
            }

            // While disabled, events are dropped rather than buffered.
            if (disabled) {
                transaction.log(TelemetryProcessingDisabledEvent(this@StreamSampleEventBuffer))
                return@subscribe
            }

            @Suppress("UNCHECKED_CAST")
            synchronized(this@StreamSampleEventBuffer) { buffer.add(event as StreamSample) }
            if (immediately || buffer.size >= batchLimit || underrun) {
                // If there was an underrun, we're flushing at the first event
                underrun = false
                safeDispatch(transaction)
            }
        }
    }

    fun stop() {
        // Cancels only pending timers. A request already in flight still completes and may
        // schedule again.
        composite.clear()
    }

    fun safeDispatch(explicitTransaction: ServiceTransaction? = null) {
        synchronized(this) {
            val transaction = explicitTransaction ?: transactionProvider.get()
            // Snapshot and clear under the lock so samples posted during the request land in a
            // fresh buffer.
            val tempBuffer = ArrayList(buffer)
            buffer.clear()
            if (tempBuffer.size > 0) {
                dispatch(transaction, tempBuffer)
            } else {
                // An empty buffer schedules no further timer, so the periodic chain stops here.
                // The flag makes the next postEvent dispatch at once, which restarts it.
                underrun = true
                transaction.d(this, "StreamSampleDispatchBufferEmpty")
            }
        }
    }

    fun dispatch(transaction: ServiceTransaction, tempBuffer: List<StreamSample>) {
        // Grab token, forward separately
        accessTokenProvider.getAccessToken(transaction)
            .flatMap { token ->
                telemetryClient.postEvents(
                    transaction,
                    mapOf("{accessToken}" to token),
                    tempBuffer
                )
            }
            // Subscribe without throwing
            .subscribe { response, throwable ->
                if (throwable == null) {
                    transaction.d(this, "StreamSampleDispatchSucceeded")
                } else {
                    // Prepend back to the buffer
                    synchronized(this@StreamSampleEventBuffer) {
                        transaction.d(this, "StreamSampleDispatchFailed")
                        // Failed samples go back in front, ahead of any posted meanwhile, and are
                        // retried on the next timer.
                        buffer.addAll(0, tempBuffer)
                    }
                }
                // Reschedules after both success and failure. With no response, the fallback
                // applies: 30 seconds until configuration changes it.
                scheduleNext(response?.replyAfter ?: replyAfterFallback)
            }
    }

    /**
     * Schedules the next StreamSample dispatch
     */
    internal fun scheduleNext(replyAfter: Long) {
        Single.timer(
            replyAfter,
            TimeUnit.SECONDS
        ).subscribeBy(
            onSuccess = {
                // Doesn't need a transaction since this is scheduled to repeat on it's own
                safeDispatch()
            }).addTo(composite)
    }
}
