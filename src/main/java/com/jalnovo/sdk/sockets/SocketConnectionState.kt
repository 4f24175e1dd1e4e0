/*
 * Five socket connection states; their declaration order fixes each ordinal.
 */
package com.jalnovo.sdk.sockets

internal enum class SocketConnectionState {
    closed,
    connecting,
    connnected,
    disconnected,
    disabled
}
