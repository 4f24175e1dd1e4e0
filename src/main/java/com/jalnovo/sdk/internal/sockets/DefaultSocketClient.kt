package com.jalnovo.sdk.internal.sockets

import com.jalnovo.sdk.internal.configuration.ConfigurationProvider
import com.jalnovo.sdk.internal.configuration.RetryPolicy
import com.jalnovo.sdk.internal.events.RawEmitter
import com.jalnovo.sdk.internal.service.ServiceError
import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.internal.session.InternalSessionStateProvider
import com.jalnovo.sdk.internal.sockets.handler.DefaultSocketConnectionEventProcessor
import com.jalnovo.sdk.internal.token.AccessContextUpdater
import com.jalnovo.sdk.internal.token.AccessTokenProvider
import com.jalnovo.sdk.service.InvalidStateException
import com.jalnovo.sdk.sockets.SocketConnectionState
import io.reactivex.Completable
import io.reactivex.subjects.BehaviorSubject
import java.util.UUID
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import javax.inject.Provider
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString

/**
 * WebSocketListener for EdgeProtocol.
 */
internal class DefaultSocketClient @Inject constructor(
        private val configurationProvider: ConfigurationProvider,
        private val accessTokenProvider: AccessTokenProvider,
        private val accessContextUpdater: AccessContextUpdater,
        private val transactionProvider: Provider<ServiceTransaction>,
        private val sessionStateProvider: InternalSessionStateProvider,
        private val messageQueue: MessageQueue<String>,
        private val subjectUpdater: EventSubjectUpdater,
        private val edgeMessageValidator: EdgeMessageValidator,
        private val messageCrypto: MessageCrypto,
        private val socketConnectionEventDispatcher: DefaultSocketConnectionEventProcessor
) : WebSocketListener(),
        SocketClient {
    override val connectionJWT: String? = null

    /**
     * Transaction reused by the transaction getter when set; while it is null, every read of
     * transaction asks transactionProvider again.
     */
    private var lastTransaction: ServiceTransaction? = null

    private val activeKey = lazy { messageCrypto.activeKey }

    /**
     * BehaviorSubject replays its latest value to each new subscriber, so a sendMessage call made
     * after the state already became active passes the filter at once instead of waiting for
     * another emission.
     */
    private val stateSubject = BehaviorSubject.createDefault(SocketsClientState.idle)

    private var internalState = SocketsClientState.idle

    override val state: SocketsClientState
        get() = internalState

    internal val currentSocket: WebSocket?
        get  () = null

    /**
     * Passed to prepareSocketMessage on each send to choose how the outgoing message is prepared.
     */
    private var _secureConnection = true

    override val secureConnection: Boolean
        get() = _secureConnection

    private var retryPolicy: RetryPolicy = RetryPolicy()

    /**
     * Plain list with no de-duplication, so adding the same listener twice stores it twice.
     */
    private val listeners = ArrayList<SocketClient.EdgeMessageListener>()

    override val onConnectionStateChanged: RawEmitter<SocketConnectionState> = RawEmitter()

    override fun addListener(listener: SocketClient.EdgeMessageListener) {
        listeners.add(listener)
    }

    /**
     * Derived on every read from the current state through clientStateToConnectionState, so it is
     * never stored separately.
     */
    override val connectionState: SocketConnectionState
        get() = clientStateToConnectionState()

    /**
     * Falls back to transactionProvider.get() on each access while lastTransaction is null, so the
     * error id and the log entry in sendMessage come from separate provider calls.
     */
    val transaction: ServiceTransaction
        get() {
            return lastTransaction ?: transactionProvider.get()
        }

    /**
     * Both failed and idle map to closed, so callers of connectionState cannot tell a failed
     * socket from one that was never opened.
     */
    private fun clientStateToConnectionState(): SocketConnectionState {
        return when (state) {
            SocketsClientState.active -> SocketConnectionState.connnected
            SocketsClientState.disabled -> SocketConnectionState.disabled
            SocketsClientState.failed -> SocketConnectionState.closed
            SocketsClientState.transitioning -> SocketConnectionState.connecting
            SocketsClientState.idle -> SocketConnectionState.closed
        }
    }

    /**
     * The lock covers only building the Completable; the waiting, preparing and queueing steps run
     * later, when a caller subscribes.
     */
    @Synchronized
    override fun sendMessage(message: String): Completable {

        // Disabled is checked once at call time and fails immediately, without waiting and without
        // queueing the message.
        if (state == SocketsClientState.disabled) {
            return Completable.error(
                    InvalidStateException(transaction.id,
                            listOf(ServiceError("websocket.unavailable"))))
        }
        transaction.log(this, "sendMessage", "Sending message: $message, socket state: $state")
        // Waits for the first active state for at most one second; for example, if the state stays
        // transitioning, the timeout fires after one second and the error branch below queues the
        // message.
        return stateSubject
                .filter { state -> state == SocketsClientState.active }
                .take(1)
                .timeout(1, TimeUnit.SECONDS)
                .map { socketState -> socketConnectionEventDispatcher.prepareSocketMessage(message, secureConnection) ?: message }
                .flatMapCompletable { messageToSend -> when (messageToSend) {
                            is String -> {
                                if (state == SocketsClientState.active) currentSocket
                                Completable.error(InvalidStateException(transaction.id,
                                        listOf(ServiceError("websocket.send.failure"))))
                            }
                            is ByteString -> {
                                if (state == SocketsClientState.active) currentSocket
                                Completable.error(InvalidStateException(transaction.id,
                                        listOf(ServiceError("websocket.send.failure"))))
                            }
                            else -> throw InvalidStateException.create(UUID.randomUUID(),
                                    "websocket.send.failure",
                                    "Can only send String or ByteString")
                        } }
                .onErrorResumeNext { failure ->
                    if (failure is TimeoutException) Completable.fromAction { //connection not ready in allotted time, add the message to the queue
                        // The log records the full message text, as the earlier sendMessage log
                        // does.
                        transaction.log(this@DefaultSocketClient, "sendMessage", "Queueing message: $message")
                        // Only a TimeoutException leads here, and the returned Completable then
                        // completes normally, so the caller sees success even though nothing was
                        // sent yet; any other failure is passed on unchanged as an error.
                        messageQueue.offer(message)
                    } else Completable.error(failure)
                }
    }
}
