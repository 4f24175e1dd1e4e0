package com.jalnovo.sdk.internal.telemetry

import com.jalnovo.sdk.internal.networking.ConverterProvider
import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.internal.token.AccessTokenProvider
import com.jalnovo.sdk.sockets.EdgeEnvelope
import com.squareup.moshi.Types
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Provider

/**
 * Buffers dust telemetry events and posts them in batches of [batchLimit] through
 * [telemetryClient]. A failed post puts its events back at the front of the buffer; after each
 * post the next one is scheduled after the server's replyAfter (the fallback when it gives none).
 */
class DustEventBuffer @Inject constructor(
    private val transactionProvider: Provider<ServiceTransaction>,
    private val accessTokenProvider: AccessTokenProvider,
    private val telemetryClient: TelemetryClient,
    private val converters: ConverterProvider
) : EventBuffer {

    var batchLimit = 20
    var replyAfterFallback = 30L

    private var underrun = false
    private val buffer: ArrayList<TelemetryEvent<*, *>> = ArrayList()

    // holds the scheduled dispatches, cleared on stop
    private val composite = CompositeDisposable()

    // the single pending scheduled dispatch
    private var scheduled: Disposable? = null

    override fun <T : TelemetryEvent<*, *>> postEvent(event: T, immediately: Boolean) {
        val dispatchNow = synchronized(this) {
            buffer.add(event)
            val restart = immediately || buffer.size >= batchLimit || underrun
            if (restart) underrun = false
            restart
        }
        if (dispatchNow) {
            // After an underrun the chain of scheduled dispatches has stopped: the first event restarts it.
            safeDispatch(transactionProvider.get())
        }
    }

    override fun postEdgeEnvelope(envelope: EdgeEnvelope<*>, type: Type) {
        val transaction = transactionProvider.get()
        val json = converters.moshiIdentityConverter.serialize(
            listOf(envelope),
            Types.newParameterizedType(List::class.java, Types.newParameterizedType(EdgeEnvelope::class.java, type))
        )
        accessTokenProvider.getAccessToken(transaction)
            .flatMap { token -> telemetryClient.postEvents(transaction, mapOf("{accessToken}" to token), json) }
            .subscribe { _, throwable ->
                if (throwable != null) transaction.d(this, "EdgeEnvelopeDispatchFailed", throwable)
            }
    }

    fun stop() {
        composite.clear()
    }

    fun safeDispatch(explicitTransaction: ServiceTransaction? = null) {
        synchronized(this) {
            val transaction = explicitTransaction ?: transactionProvider.get()
            val batch = ArrayList(buffer)
            buffer.clear()
            if (batch.isNotEmpty()) {
                dispatch(transaction, batch)
            } else {
                underrun = true
                transaction.d(this, "DustDispatchBufferEmpty")
            }
        }
    }

    private fun dispatch(transaction: ServiceTransaction, batch: List<TelemetryEvent<*, *>>) {
        accessTokenProvider.getAccessToken(transaction)
            .flatMap { token -> telemetryClient.postEvents(transaction, mapOf("{accessToken}" to token), batch) }
            .subscribe { response, throwable ->
                if (throwable == null) {
                    transaction.d(this, "DustDispatchSucceeded")
                } else {
                    synchronized(this@DustEventBuffer) {
                        transaction.d(this, "DustDispatchFailed")
                        buffer.addAll(0, batch)
                    }
                }
                scheduleNext(response?.replyAfter ?: replyAfterFallback)
            }
            .addTo(composite)
    }

    /** Schedules the next dispatch. */
    internal fun scheduleNext(replyAfter: Long) {
        synchronized(this) {
            scheduled?.dispose()
            scheduled = Single.timer(replyAfter, TimeUnit.SECONDS)
                .subscribeBy(onSuccess = { safeDispatch() })
                .addTo(composite)
        }
    }
}
