package com.jalnovo.sdk.orchestration.common

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The active session as the orchestration service answers it, read and written by the generated adapters. */
class SessionJsonAdapterTest {

    private val adapter = Moshi.Builder().build().adapter(Session::class.java)

    private val json = """{"device":{"id":"d-1","platform":"android"},"entitlements":["ESPN_PLUS"],
        |"inSupportedLocation":true,"isSubscriber":true,"location":{"countryCode":"US","dma":501,"type":"ZIP_CODE",
        |"zipCode":"10001","adsSupported":true},"sessionId":"s-1","experiments":[{"featureId":"f","variantId":"v","version":2}],
        |"account":null,"profile":null,"preferredMaturityRating":null,"homeLocation":null,"portabilityLocation":null,
        |"sessionIdentity":null,"features":null}""".trimMargin()

    @Test
    fun roundTripKeepsEveryField() {
        val session = adapter.fromJson(json)!!
        assertEquals("d-1", session.device.id)
        assertEquals(listOf(Experiment("f", "v", 2)), session.experiments)
        assertEquals(session, adapter.fromJson(adapter.toJson(session)))
    }

    @Test
    fun absentDefaultsAreFilledAndMissingRequiredFieldsFail() {
        val minimal = """{"device":{"id":"d-1"},"entitlements":[],"inSupportedLocation":false,"isSubscriber":false,
            |"location":{"type":"UNKNOWN"},"sessionId":"s-2"}""".trimMargin()
        val session = adapter.fromJson(minimal)!!
        assertEquals(emptyList<Experiment>(), session.experiments)
        assertEquals("undefined", session.partnerName)
        assertNull(session.device.platform)
        try {
            adapter.fromJson("""{"device":{"platform":"android"}}""")
            throw AssertionError("a session without a device id was read")
        } catch (expected: JsonDataException) {
        }
    }
}
