/*
 * Routes edge telemetry envelopes by socket state: straight over the socket when connected, to the
 * REST-backed EventBuffer when closed or disabled, and otherwise into an in-memory queue tagged
 * with the session id and access token. postEvent picks the route. A pending post also registers a
 * state-change handler, which drains the queue over the socket on connect, sends it to REST if the
 * socket closes or is disabled before ever connecting, and stops draining on disconnect. The
 * socket manager's fallback event also sends the queue to REST. didSocketConnect,
 * storageDrainDisposable and memoryBuffer are shared across these paths.
 */
package com.jalnovo.sdk.internal.telemetry

import com.jalnovo.sdk.internal.configuration.ConfigurationProvider
import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.internal.session.SessionInfoUpdater
import com.jalnovo.sdk.internal.sockets.EventSubjectUpdater
import com.jalnovo.sdk.internal.sockets.MessageQueue
import com.jalnovo.sdk.internal.sockets.SocketManager
import com.jalnovo.sdk.internal.telemetry.dust.edge.EdgeEvent
import com.jalnovo.sdk.internal.token.AccessTokenProvider
import com.jalnovo.sdk.sockets.EdgeEnvelope
import com.jalnovo.sdk.sockets.QueueReadyMessage
import com.jalnovo.sdk.sockets.SocketConnectionState

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.zipWith
import io.reactivex.schedulers.Schedulers

import javax.inject.Provider

internal class DefaultEdgeDustEventBuffer(
    private val transactionProvider: Provider<ServiceTransaction>,
    private val configurationProvider: ConfigurationProvider,
    private val socketManager: SocketManager,
    private val dustv2RestBuffer: EventBuffer,
    private val accessTokenProvider: AccessTokenProvider,
    private val sessionInfoUpdater: SessionInfoUpdater,
    private val subjectUpdater: EventSubjectUpdater
) : EdgeDustEventBuffer {


    /**
     * Set once a connected state is seen; a later closed or disabled state clears it instead of
     * sending the queue to REST.
     */
    private var didSocketConnect = false
    private var storageDrainDisposable: Disposable? = null

    // Holds events (with their access token) until the socket connects.
    internal var memoryBuffer = MessageQueue<Pair<QueueReadyMessage, String>>(QUEUE_CAPACITY)
        private set

    init {
        // Registered once at construction, so fallback envelopes from the socket manager, plus
        // everything still queued, go to REST.
        socketManager.onFallbackTelemetryRequired.addEventHandler { handleTelemetryFallbackMessages(it) }
    }

    /**
     * The pair holds the message first and the token second, the order the drain and fallback
     * paths read them in.
     */
    private fun cacheEventInMemoryBuffer(accessToken: String, queueReadyMessage: QueueReadyMessage): Completable =
        Completable.fromAction { memoryBuffer.offer(queueReadyMessage to accessToken) }

    /**
     * A missing token or session becomes an empty string, so both sources emit and the zip
     * proceeds; any error completes quietly and skips eventAction, dropping the event.
     */
    private fun fetchTokenAndSessionAndProcessEvent(eventAction: (token: String, sessionId: String) -> Completable): Completable {
        val tokenCompletable = accessTokenProvider.getStoredAccessToken(transactionProvider.get())
            .switchIfEmpty(Maybe.just(""))
        val sessionIdSingle = sessionInfoUpdater.getLocalSession()
            .map { it.sessionId }
            .switchIfEmpty(Maybe.just(""))

        return tokenCompletable
            .zipWith(sessionIdSingle)
            .flatMapCompletable { eventAction(it.first, it.second) }
            .onErrorComplete()
    }

    /**
     * Kept as a field so each registration in postEvent passes the same function reference.
     */
    private val socketConnectionStateChangeHandler: (SocketConnectionState) -> Unit = {
        handleSocketConnectionStateChange(it)
    }

    private fun handleSocketConnectionStateChange(state: SocketConnectionState) {
        when (state) {
            SocketConnectionState.connnected -> {
                didSocketConnect = true
                // concatMapCompletable sends entries one at a time in queue order; onErrorComplete
                // keeps one failed send from ending the drain, and each entry is removed only
                // after its send or REST fallback finishes.
                storageDrainDisposable = memoryBuffer
                    .asFlowable()
                    .concatMapCompletable { memoryEntry ->
                        socketManager.reportEdgeMessage(memoryEntry.first, memoryEntry.second)
                            .doOnError {
                                // A socket failure reposts this entry's envelope through REST
                                // before the entry is removed.
                                dustv2RestBuffer.postEdgeEnvelope(
                                    memoryEntry.first.envelope,
                                    EdgeEvent::class.java
                                )

                            }
                            .onErrorComplete()
                            .doOnComplete { memoryBuffer.remove(memoryEntry) }
                    }
                    .subscribeOn(Schedulers.io())
                    .subscribe({}, {})

            }
            SocketConnectionState.closed,
            SocketConnectionState.disabled -> {
                // For example, pending then closed with no connect between: the call sends every
                // queued envelope to REST and empties the queue.
                if (!didSocketConnect) {
                    handleTelemetryFallbackMessages(emptyList())
                } else {
                    didSocketConnect = false
                }
            }
            SocketConnectionState.disconnected -> {
                // Entries not yet sent stay in memoryBuffer, since removal only happens when a
                // send completes.
                storageDrainDisposable?.dispose()
            }
            else -> {
            }
        }
    }

    private fun handleTelemetryFallbackMessages(fallbackMessages: List<EdgeEnvelope<EdgeEvent>>) {
        fallbackMessages.forEach {
                dustv2RestBuffer.postEdgeEnvelope(it, EdgeEvent::class.java)
        }
        // The predicate always returns true, so each entry is posted to REST and then removed.
        memoryBuffer.removeAll { memoryEntry ->
            dustv2RestBuffer.postEdgeEnvelope(
                memoryEntry.first.envelope,
                EdgeEvent::class.java
            )
            true
        }
    }

    override fun postEvent(event: EdgeEnvelope<EdgeEvent>) {
        // The blocking config read counts any thrown error as enabled, so events still flow when
        // configuration fails.
        val telemetryEnabled = try {
            configurationProvider.getServiceConfigurationBlockingNoDust(transactionProvider.get()) {
                telemetry
            }.extras.isEventsAtEdgeEnabled
        } catch (e: Throwable) {
            true
        }

        if (!telemetryEnabled) {
            return
        }

        when (socketManager.connectionState) {
            SocketConnectionState.connnected -> {
                // Recorded here too, so a later close doesn't send the queue to REST.
                didSocketConnect = true
                fetchTokenAndSessionAndProcessEvent { token, sessionId ->
                    socketManager.reportEdgeMessage(
                        QueueReadyMessage(event, sessionId),
                        token
                    )
                }.subscribeOn(Schedulers.io())
                    .subscribe({}, {})
            }
            SocketConnectionState.closed,
            SocketConnectionState.disabled -> {
                // The token is unused on this path; subjectUpdater receives the subject, or an
                // empty string for null.
                fetchTokenAndSessionAndProcessEvent { _, sessionId ->
                    subjectUpdater.update(event.subject ?: "", sessionId)
                        .flatMapCompletable {
                            // Writes the updated subject back onto the event, turning an empty
                            // result into null, before the REST post.
                            event.subject = if (it.isEmpty()) null else it
                            dustv2RestBuffer.postEdgeEnvelope(event, EdgeEvent::class.java)
                            Completable.complete()
                        }
                }.subscribeOn(Schedulers.io())
                    .subscribe({}, {})
            }
            else -> {
                // Any other state is treated as pending, so the event waits in the queue until a
                // connect, close, disable or fallback handles it.
                socketManager.onConnectionStateChanged.addEventHandler(socketConnectionStateChangeHandler)
                fetchTokenAndSessionAndProcessEvent { token, sessionId ->
                    cacheEventInMemoryBuffer(
                        token,
                        QueueReadyMessage(event, sessionId)
                    )
                }
                    .subscribeOn(Schedulers.io())
                    .subscribe({}, {})

            }
        }
    }

    companion object {
        /**
         * Capacity handed to the MessageQueue backing memoryBuffer.
         */
        private const val QUEUE_CAPACITY = 8192
    }

}
