/*
 * Converts a LogoutAllDevicesResult to and from a JSON object with one boolean field, "accepted",
 * using Moshi's streaming reader and writer. fromJson stores the field in a local variable while
 * it walks the object's names. It builds the result only after endObject, so an absent or null
 * field fails with a Moshi error that names the property. toJson writes the same name back, so its
 * output can be read again by fromJson.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LogoutAllDevicesResultJsonAdapter(moshi: Moshi) : JsonAdapter<LogoutAllDevicesResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "accepted"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
        emptySet(), "accepted")

    override fun toString(): String {
        return buildString(44) {
            append("GeneratedJsonAdapter(").append("LogoutAllDevicesResult").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): LogoutAllDevicesResult {
        // Null here means the key has not been seen yet, and it stays null if the key is absent.
        var accepted: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    accepted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accepted",
                            "accepted", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well leaves the reader on the next name, so extra keys
                    // are ignored instead of breaking the loop.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LogoutAllDevicesResult(
            accepted = accepted ?: throw Util.missingProperty("accepted", "accepted",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LogoutAllDevicesResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accepted")
        booleanAdapter.toJson(writer, value_.accepted)
        writer.endObject()
    }
}
