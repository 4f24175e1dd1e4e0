package com.jalnovo.sdk.sockets

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Test

/** A flow control policy received on the edge socket: its type is read from and written as its urn. */
class FlowControlPolicyTest {

    private val adapter = Moshi.Builder().add(FlowControlPolicyTypeAdapter()).build()
            .adapter(FlowControlPolicy::class.java)

    @Test
    fun policyUrnRoundTrips() {
        val json = """{"policy":"${FlowControlPolicyType.throttled.urn}","eventTypes":["urn:dss:event:a"]}"""
        val policy = adapter.fromJson(json)!!
        assertEquals(FlowControlPolicy(FlowControlPolicyType.throttled, listOf("urn:dss:event:a")), policy)
        assertEquals(json, adapter.toJson(policy))
    }

    @Test(expected = JsonDataException::class)
    fun unknownPolicyUrnFailsTheMessage() {
        adapter.fromJson("""{"policy":"urn:dss:event:edge:sdk:flowControl:policy:other","eventTypes":[]}""")
    }
}
