/*
 * Converts ExchangeDeviceGrantForAccessTokenResult to and from a JSON object with one required
 * boolean key, accepted. The value goes through Moshi's Boolean adapter, fetched at construction.
 * Reading skips unknown names and throws when accepted is null or missing, so every returned
 * result holds a definite flag.
 */
package com.jalnovo.sdk.internal.device

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * {@code GeneratedJsonAdapter(ExchangeDeviceGrantForAccessTokenResult)}
 */
class ExchangeDeviceGrantForAccessTokenResultJsonAdapter(moshi: Moshi) : JsonAdapter<ExchangeDeviceGrantForAccessTokenResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("accepted")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "accepted")

    /**
     * 61 is the exact length of the result: a 21-character prefix, the 39-character class name and
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(61) {
            append("GeneratedJsonAdapter(").append("ExchangeDeviceGrantForAccessTokenResult").append(')') }

    override fun fromJson(reader: JsonReader): ExchangeDeviceGrantForAccessTokenResult {
        var accepted: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated accepted key overwrites the earlier value. A JSON null throws
                // immediately.
                0 -> accepted = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("accepted", "accepted", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the local is null at this point, the key was absent.
        return ExchangeDeviceGrantForAccessTokenResult(
            accepted = accepted ?: throw Util.missingProperty("accepted", "accepted", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ExchangeDeviceGrantForAccessTokenResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accepted")
        booleanAdapter.toJson(writer, value_.accepted)
        writer.endObject()
    }
}
