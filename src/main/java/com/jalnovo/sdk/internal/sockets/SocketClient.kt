/*
 * The contract for a socket client. It exposes connection and client state, sends strings as
 * Completables and registers listeners.
 */
package com.jalnovo.sdk.internal.sockets

import com.jalnovo.sdk.session.EventEmitter
import com.jalnovo.sdk.sockets.SocketConnectionState

import io.reactivex.Completable

internal interface SocketClient {
    val connectionState: SocketConnectionState
    val connectionJWT: String?
    val state: SocketsClientState
    val secureConnection: Boolean
    val onConnectionStateChanged: EventEmitter<SocketConnectionState>

    fun sendMessage(message: String): Completable
    fun addListener(listener: EdgeMessageListener)

    /**
     * A marker interface that declares no members.
     */
    interface EdgeMessageListener{}
}
