package com.jalnovo.sdk.internal.media.qos

import okhttp3.Call
import okhttp3.Connection
import okhttp3.EventListener
import java.net.InetSocketAddress
import java.net.Proxy

/**
 * Listens to one request's call and keeps what its QoS server-request data reports: the address of
 * the server it reached and the time to first byte (call start to response headers) in milliseconds.
 */
open class QOSEventListener : EventListener() {
    private var callStartNanos: Long? = null

    var ipAddress: String? = null
        private set

    var timeToFirstByte: Long? = null
        private set

    override fun callStart(call: Call) {
        callStartNanos = System.nanoTime()
    }

    override fun connectStart(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy) {
        ipAddress = inetSocketAddress.address?.hostAddress
    }

    /** A pooled connection starts no connect: its socket's address is read here. */
    override fun connectionAcquired(call: Call, connection: Connection) {
        connection.socket().inetAddress?.hostAddress?.let { ipAddress = it }
    }

    override fun responseHeadersStart(call: Call) {
        callStartNanos?.let { timeToFirstByte = (System.nanoTime() - it) / 1_000_000 }
    }
}
