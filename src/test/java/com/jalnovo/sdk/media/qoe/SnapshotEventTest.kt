package com.jalnovo.sdk.media.qoe

import com.jalnovo.sdk.media.NetworkType
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class SnapshotEventTest {

    @Test
    fun `a waiting snapshot keeps its kind out of the JSON and is posted under the snapshot urn`() {
        val adapter = Moshi.Builder().build().adapter(WaitingSnapshotEvent::class.java)
        val json = adapter.toJson(WaitingSnapshotEvent(BufferType.rebuffering, 1000L, 2500, 1800, 42_000L, null))
        assertFalse(json.contains("eventName"))

        val event = adapter.fromJson(json)!!
        assertEquals(SnapshotEventType.waiting, event.eventName)
        assertEquals(BufferType.rebuffering, event.bufferType)

        val data = PlaybackSnapshotEventData("1.0.0", "7", listOf(event), "session-1", ProductType.vod,
            NetworkType.wifi, emptyMap(), 12)
        assertEquals("urn:dss:event:client:playback:snapshot:v1", QOEEvents.getUrn(data))
    }
}
