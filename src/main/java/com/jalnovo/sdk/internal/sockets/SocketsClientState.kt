/*
 * Five lowercase states, reported through SocketClient.state.
 */
package com.jalnovo.sdk.internal.sockets

enum class SocketsClientState {
    active,
    disabled,
    failed,
    transitioning,
    idle
}
