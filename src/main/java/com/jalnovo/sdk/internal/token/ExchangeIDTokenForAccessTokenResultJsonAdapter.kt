/*
 * Reads and writes ExchangeIDTokenForAccessTokenResult as a JSON object whose only known key,
 * activeSession, is parsed by Moshi's TinySession adapter. Other keys are skipped, and a null or
 * absent activeSession throws.
 */
package com.jalnovo.sdk.internal.token

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ExchangeIDTokenForAccessTokenResultJsonAdapter(moshi: Moshi) : JsonAdapter<ExchangeIDTokenForAccessTokenResult>() {
    /**
     * selectName returns 0 for activeSession and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("activeSession")

    private val tinySessionAdapter: JsonAdapter<TinySession> = moshi.adapter(TinySession::class.java, emptySet(),
            "activeSession")


    /**
     * Capacity 57 is the exact length: 21 for the prefix, 35 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("ExchangeIDTokenForAccessTokenResult")
                .append(')')
    }

    override fun fromJson(reader: JsonReader): ExchangeIDTokenForAccessTokenResult? {
        reader.beginObject()
        var activeSession: TinySession? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A repeated activeSession key overwrites the earlier value, and an explicit
                    // null throws with unexpectedNull.
                    activeSession = tinySessionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("activeSession",
                            "activeSession", reader)
                }
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This check runs after endObject, so missingProperty fires only for an object that never
        // had activeSession.
        return ExchangeIDTokenForAccessTokenResult(
                activeSession = activeSession ?: throw Util.missingProperty("activeSession",
                        "activeSession", reader)
        )
    }

    /**
     * A null input throws; otherwise exactly one key is written.
     */
    override fun toJson(writer: JsonWriter, value_: ExchangeIDTokenForAccessTokenResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("activeSession")
        tinySessionAdapter.toJson(writer, value_.activeSession)
        writer.endObject()
    }
}
