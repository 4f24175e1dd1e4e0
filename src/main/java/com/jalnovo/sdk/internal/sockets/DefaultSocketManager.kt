/*
 * Sends edge envelopes through the socket client and tracks each one until the server acknowledges
 * it. Before every send the envelope subject is refreshed by the subject updater and the envelope
 * is serialized with EdgeMoshi. The envelope is queued for its ack only after the send completes.
 * Acks are matched by event id. An internal-failure rejection resends the refreshed message. An
 * invalid-subject rejection first sends a session-authentication envelope, holds the original
 * until that envelope's own ack arrives, and then resends the original.
 */
package com.jalnovo.sdk.internal.sockets

import com.jalnovo.sdk.internal.configuration.ConfigurationProvider
import com.jalnovo.sdk.internal.events.RawEmitter
import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.internal.sockets.processors.Chain
import com.jalnovo.sdk.internal.sockets.processors.ChainComposer
import com.jalnovo.sdk.internal.sockets.processors.EmitterDispatchNode
import com.jalnovo.sdk.internal.telemetry.dust.edge.EdgeEvent
import com.jalnovo.sdk.session.EventEmitter
import com.jalnovo.sdk.sockets.AckData
import com.jalnovo.sdk.sockets.EdgeEnvelope
import com.jalnovo.sdk.sockets.QueueReadyMessage
import com.jalnovo.sdk.sockets.SessionAuthenticationData
import com.jalnovo.sdk.sockets.SocketConnectionState
import com.squareup.moshi.Types
import io.reactivex.Completable
import java.lang.reflect.Type
import java.util.UUID
import javax.inject.Inject
import javax.inject.Provider

internal class DefaultSocketManager @Inject constructor(
    private val client: SocketClient,
    private val transactionProvider: Provider<ServiceTransaction>,
    private val chainComposer: ChainComposer,
    private val configurationProvider: ConfigurationProvider,
    private val subjectUpdater: EventSubjectUpdater
) : SocketManager, SocketClient.EdgeMessageListener {

    private val chain: Chain = chainComposer.compose()
    /**
     * Holds events that were sent but not yet acknowledged, with the Type needed to reserialize
     * them and a token for session authentication. An entry is added only when its send completes.
     */
    private var ackWaitingList: MessageQueue<EventWithType>? = MessageQueue()
    /**
     * Holds originals that wait behind a session-authentication envelope, matched later by that
     * envelope's id as a string.
     */
    private var sessionAuthWaitingList: MessageQueue<EventAwaitingSessionAuth>? = MessageQueue()
    private val dispatcher: EmitterDispatchNode = chainComposer.emitterDispatchNode
    private val ackHandler: (EdgeEnvelope<AckData>) -> Unit
    private val fallbackTelemetryEmitter = RawEmitter<List<EdgeEnvelope<EdgeEvent>>>()

    override val connectionState: SocketConnectionState
        get() = client.connectionState

    override val onConnectionStateChanged: EventEmitter<SocketConnectionState>
        get() = client.onConnectionStateChanged

    override val onFallbackTelemetryRequired: EventEmitter<List<EdgeEnvelope<EdgeEvent>>>
        get() = fallbackTelemetryEmitter

    init {
        // Registers this manager as the client's listener during construction, before any send.
        client.addListener(this)
        ackHandler = { ack: EdgeEnvelope<AckData> ->
            processAck(ack.data)
        }
    }

    override fun reportEdgeMessage(
        queueReadyMessage: QueueReadyMessage,
        accessToken: String
    ): Completable {
        // The same Type is used to serialize now and is kept to reserialize if the ack asks for a
        // resend.
        val type = Types.newParameterizedType(EdgeEnvelope::class.java, EdgeEvent::class.java)
        return subjectUpdater.update(
            queueReadyMessage.envelope.subject.orEmpty(),
            queueReadyMessage.sessionId
        )
            .flatMapCompletable { updatedSubject ->
                queueReadyMessage.envelope.subject = updatedSubject.ifEmpty { null }
                // By this point an empty subject from the updater has become null, so the
                // serialized envelope carries no subject rather than an empty one.
                sendMessage(EdgeMoshi.serialize(queueReadyMessage.envelope, type))
            }
            .doOnComplete {
                // The caller's access token is queued here and becomes the jwt if the server later
                // reports an invalid subject.
                ackWaitingList?.offer(
                    EventWithType(
                        queueReadyMessage.envelope,
                        type,
                        accessToken
                    )
                )
            }
    }

    fun sendMessage(message: String): Completable {
        return client.sendMessage(message)
    }

    override fun sendMessage(
        transaction: ServiceTransaction,
        event: EdgeEnvelope<*>,
        type: Type
    ): Completable {
        // Unlike reportEdgeMessage, the subject is refreshed through the transaction, and the
        // token queued for the ack is the client's current connectionJWT.
        return subjectUpdater.update(transaction, event.subject.orEmpty())
            .flatMapCompletable {
                val subject = it.ifEmpty {
                    transaction.log(this, "sendMessage", "event.subject is empty")
                    null
                }
                event.subject = subject
                sendMessage(EdgeMoshi.serialize(event, type))
            }
            .doOnComplete {
                ackWaitingList?.offer(EventWithType(event, type, client.connectionJWT))
            }
    }

    fun processAck(ack: AckData?) {
        // Acks without an eventId cannot be matched to any event and are dropped.
        if (ack == null || ack.eventId == null) {
            return
        }

        val ackWaitingList = ackWaitingList ?: return

        // An ack for an untracked event returns here, so the session-auth check below runs only
        // for tracked acks. The auth envelope counts as tracked because sendMessage queued it.
        val eventWithType = ackWaitingList.firstOrNull {
            it.event.id.toString() == ack.eventId
        } ?: return

        this.ackWaitingList?.remove(eventWithType)

        // When retries are exhausted nothing is resent, but the ack is still checked against held
        // events below.
        if (ack.retriesExhausted != true) {
            when (ack.status) {
                "rejected.internal-failure" -> {
                    // Refresh the subject of the rejected message and send it again
                    val serializedMessage = EdgeMoshi.serialize(
                        eventWithType.event,
                        eventWithType.type
                    )
                    // The whole serialized message goes to the updater and the returned string is
                    // sent. Errors go to the empty handler, and sendMessage(String) does not queue
                    // the resend for an ack.
                    subjectUpdater.update(transactionProvider.get(), serializedMessage)
                        .flatMapCompletable { updatedMessage ->
                            sendMessage(updatedMessage)
                        }.subscribe({}, {})
                }
                "rejected.envelope-subject-invalid" -> {
                    // Authenticate the session first; the event is resent once that message is acknowledged
                    val sessionId = eventWithType.event.subject?.extractSessionId()
                    val authenticationData =
                        SessionAuthenticationData(sessionId, eventWithType.jwt)
                    val sessionAuthEvent = EdgeEnvelope(
                        authenticationData,
                        UUID.randomUUID(),
                        "urn:dss:event:edge:sdk:sessionAuthentication",
                        "https://schema-registry.example/schema-registry/blob/master/event/edge/1.0.0/sdk/session-authentication.oas2.yaml",
                        configurationProvider.bootstrapConfiguration.socketSource()
                    )

                    val type = Types.newParameterizedType(
                        EdgeEnvelope::class.java,
                        SessionAuthenticationData::class.java
                    )
                    // Sending through the transaction overload queues the auth envelope for its
                    // own ack, and that ack is what later releases the held event.
                    sendMessage(transactionProvider.get(), sessionAuthEvent, type)
                        .subscribe({}, {})

                    val serializedMessageId = sessionAuthEvent.id.toString()

                    sessionAuthWaitingList?.offer(
                        EventAwaitingSessionAuth(eventWithType, serializedMessageId)
                    )
                }
            }
        }

        val sessionAuthWaitingList = sessionAuthWaitingList ?: return
        // Example: event E is rejected for an invalid subject, so auth envelope A is sent and (E,
        // A's id) is held here. When A's ack arrives it is removed from the ack list, matches
        // here, and E is resent.
        val authEventAwaitingSessionAuth = sessionAuthWaitingList.firstOrNull {
            it.sessionAuthMessageId == ack.eventId
        } ?: return
        this.sessionAuthWaitingList?.remove(authEventAwaitingSessionAuth)

        // The original is resent with its stored Type and, through this overload, queued for an
        // ack again with the current connectionJWT.
        sendMessage(
            transactionProvider.get(),
            authEventAwaitingSessionAuth.awaitingEvent.event,
            authEventAwaitingSessionAuth.awaitingEvent.type
        ).subscribe({}, {})
    }

    /**
     * Pairs a sent envelope with the Type for reserializing it and the token used to build session
     * authentication data.
     */
    data class EventWithType(
        val event: EdgeEnvelope<*>,
        val type: Type,
        val jwt: String?
    )

    /**
     * Links a held event to the id of the session-authentication envelope whose ack releases it.
     */
    data class EventAwaitingSessionAuth(
        val awaitingEvent: EventWithType,
        val sessionAuthMessageId: String
    )

    companion object
}
