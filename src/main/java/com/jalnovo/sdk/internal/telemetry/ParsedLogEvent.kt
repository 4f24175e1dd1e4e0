package com.jalnovo.sdk.internal.telemetry

import com.squareup.moshi.JsonClass

/** A log entry read back as its client part, which names the event it logged. */
@JsonClass(generateAdapter = true)
internal data class ParsedLogEvent(val client: ParsedLogClient)

/** The client part of a logged entry: the [event] it logged. */
@JsonClass(generateAdapter = true)
internal data class ParsedLogClient(val event: String)
