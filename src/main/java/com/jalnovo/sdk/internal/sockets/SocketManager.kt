/*
 * The contract for managing edge sockets. It sends typed envelopes, reports queued messages with
 * an access token, and emits connection changes and telemetry batches that need a fallback path.
 */
package com.jalnovo.sdk.internal.sockets

import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.internal.telemetry.dust.edge.EdgeEvent
import com.jalnovo.sdk.session.EventEmitter
import com.jalnovo.sdk.sockets.EdgeEnvelope
import com.jalnovo.sdk.sockets.QueueReadyMessage
import com.jalnovo.sdk.sockets.SocketConnectionState

import io.reactivex.Completable

import java.lang.reflect.Type

internal interface SocketManager{
    val connectionState: SocketConnectionState
    val onConnectionStateChanged: EventEmitter<SocketConnectionState>
    /**
     * Emits whole lists of telemetry envelopes, not single events.
     */
    val onFallbackTelemetryRequired: EventEmitter<List<EdgeEnvelope<EdgeEvent>>>

    /**
     * The Type argument carries the payload's generic type, which the EdgeEnvelope<*> value loses
     * to erasure at runtime.
     */
    fun sendMessage(transaction: ServiceTransaction, event: EdgeEnvelope<*>, type: Type): Completable
    fun reportEdgeMessage(queueReadyMessage: QueueReadyMessage, accessToken: String): Completable
}
