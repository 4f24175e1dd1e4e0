/*
 * Pairs an edge envelope of any payload type with a session id.
 */
package com.jalnovo.sdk.sockets

data class QueueReadyMessage(val envelope : EdgeEnvelope<*>, val sessionId : String)
