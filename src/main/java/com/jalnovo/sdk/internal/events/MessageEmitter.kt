/*
 * Turns each incoming EdgeInMessage into a typed SocketEvent and hands it to the registered
 * listeners. The payload is parsed from the message data by EdgeMoshi using the Type given at
 * construction, and the remaining message fields are passed through as they are.
 */
package com.jalnovo.sdk.internal.events

import com.jalnovo.sdk.internal.sockets.EdgeMoshi
import com.jalnovo.sdk.sockets.EdgeInMessage
import com.jalnovo.sdk.sockets.SocketEvent
import java.lang.reflect.Type

internal class MessageEmitter<PayloadType : Any> internal constructor(private val deserializedType: Type) : DefaultEventEmitter<SocketEvent<PayloadType>, EdgeInMessage>() {


    /**
     * Synchronized on the emitter, so concurrent messages reach listeners one at a time.
     */
    @Synchronized
    fun emit(event: EdgeInMessage) {
        // A message with null data yields a null body without any parse attempt.
        val deserializedBody: PayloadType? =
                event.data?.let { EdgeMoshi.fromJsonValue<PayloadType>(it, deserializedType) as PayloadType }
        val deserializedEvent = SocketEvent(deserializedBody, event.id, event.type, event.schemaurl, event.source,
                event.specversion, event.time, event.datacontentype, event.datacontentencoding, event.subject)
        for (callback in this.listeners) {
            try {
                callback.invoke(deserializedEvent)
            } catch (t: Throwable) {
                // swallow all errors that occur on user code
                continue
            }
        }
    }
}
