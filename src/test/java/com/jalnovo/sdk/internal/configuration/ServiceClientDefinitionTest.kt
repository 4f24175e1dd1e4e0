package com.jalnovo.sdk.internal.configuration

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class ServiceClientDefinitionTest {
    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    @Test
    fun parsedClientResolvesEndpointsAgainstItsBaseUrl() {
        val json = """{"baseUrl":"http://127.0.0.1:8080/v1/","unknown":1,"endpoints":{
            "postEvent":{"href":"/event","method":"POST","headers":{"Content-Type":"application/json"}},
            "absolute":{"href":"http://127.0.0.1:9090/x"}},"extras":{}}"""
        val client = moshi.adapter(DefaultServiceClientDefinition::class.java).fromJson(json)!!
        client.headers = mapOf("X-Client" to "app")

        val link = client.getLink(relationship = "postEvent", serviceName = "telemetry")
        assertEquals("http://127.0.0.1:8080/v1/event", link.href)
        assertEquals("POST", link.method)
        assertEquals(mapOf("X-Client" to "app", "Content-Type" to "application/json"), link.headers)
        assertEquals("http://127.0.0.1:9090/x", client.getLink("absolute", "telemetry").href)
        assertThrows(IllegalStateException::class.java) { client.getLink("missing", "telemetry") }
    }
}
