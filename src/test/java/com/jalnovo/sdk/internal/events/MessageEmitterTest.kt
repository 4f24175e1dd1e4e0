package com.jalnovo.sdk.internal.events

import com.jalnovo.sdk.internal.sockets.EdgeMoshi
import com.jalnovo.sdk.internal.telemetry.dust.CustEvent
import com.jalnovo.sdk.internal.telemetry.dust.DataPair
import com.jalnovo.sdk.sockets.AckData
import com.jalnovo.sdk.sockets.EdgeInMessage
import com.jalnovo.sdk.sockets.SocketEvent
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.UUID

/** Messages received on the edge socket reach their listeners typed; custom dust data is written as key/value objects. */
class MessageEmitterTest {

    @Test
    fun receivedMessageReachesListenersTyped() {
        val emitter = MessageEmitter<AckData>(AckData::class.java)
        val received = mutableListOf<SocketEvent<AckData>>()
        emitter.addEventHandler { throw IllegalStateException("a listener's error") }
        emitter.addEventHandler { received.add(it) }
        val id = UUID.randomUUID()
        emitter.emit(EdgeInMessage(id, "urn:dss:event:edge:sdk:ack", mapOf("eventId" to "e1", "status" to "rejected.internal-failure"),
            "https://schema.example/ack", "urn:dss:source:edge", "1.0", DateTime.now(), null, null))
        assertEquals(AckData("e1", "rejected.internal-failure", null, null), received.single().data)
        assertEquals(id, received.single().id)
    }

    @Test
    fun customEventDataIsWrittenAsKeyValueObjects() {
        val json = EdgeMoshi.serialize(CustEvent("urn:dss:event:custom", listOf(DataPair("count", 2), DataPair("name", null))), CustEvent::class.java)
        assertEquals("""{"event":"urn:dss:event:custom","data":[{"count":2},{"name":null}]}""", json)
    }
}
