package com.jalnovo.sdk.internal.networking

import com.jalnovo.sdk.internal.core.rx.RetryWithTelescopingDelay
import com.jalnovo.sdk.internal.networking.converters.annotations.EnumFallback
import com.jalnovo.sdk.internal.networking.converters.moshi.MoshiBigDecimalAdapter
import com.squareup.moshi.Json
import com.squareup.moshi.JsonReader
import java.math.BigDecimal
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** Rules the services' reading and retrying rest on: open-ended enums and the telescoping retry delay. */
class ConverterRulesTest {
    enum class State { ACTIVE, @Json(name = "on_hold") ON_HOLD, @EnumFallback UNKNOWN }

    @Test
    fun enumValuesMatchWithoutCaseAndUnknownOnesFallBack() {
        val converter = ConverterProvider().moshiIdentityConverter
        fun read(json: String): State? = converter.deserialize(json, State::class.java)
        assertEquals(State.ACTIVE, read("\"active\""))
        assertEquals(State.ON_HOLD, read("\"On_Hold\""))
        assertEquals(State.UNKNOWN, read("\"new_state\""))
        assertEquals("\"on_hold\"", converter.serialize(State.ON_HOLD, State::class.java))
    }

    @Test
    fun aNullDecimalReadsAsZeroAndTheNextValueStillReads() {
        val reader = JsonReader.of(Buffer().writeUtf8("[null, \"1.5\"]")).apply { beginArray() }
        val adapter = MoshiBigDecimalAdapter()
        assertEquals(BigDecimal.ZERO, adapter.fromJson(reader))
        assertEquals(BigDecimal("1.5"), adapter.fromJson(reader))
    }

    @Test
    fun retryDelayTelescopesUpToTheMaximumAttempts() {
        val retry = RetryWithTelescopingDelay(100, 2, 3)
        assertEquals(listOf(100L, 400L, 600L), (1..3).map { retry.getWaitTime(it) })
        assertThrows(IllegalArgumentException::class.java) { retry.getWaitTime(4) }
    }
}
