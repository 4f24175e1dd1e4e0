/*
 * Reads and writes LogoutAllDevicesResultWrapper as a JSON object whose one key,
 * "logoutAllDevices", holds a nested object. Parsing of that nested object goes to a
 * LogoutAllDevicesResult adapter taken from Moshi, so that type's rules, including its required
 * "accepted" flag, apply inside it. The wrapper fails when its own key is missing or null, and it
 * skips any other keys.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LogoutAllDevicesResultWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<LogoutAllDevicesResultWrapper>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "logoutAllDevices"
    )

    /**
     * Obtained from Moshi once, when this adapter is built, and reused for every read and write of
     * the nested object.
     */
    private val logoutAllDevicesResultAdapter: JsonAdapter<LogoutAllDevicesResult> =
        moshi.adapter(LogoutAllDevicesResult::class.java,
        emptySet(), "logoutAllDevices")

    override fun toString(): String {
        return buildString(51) {
            append("GeneratedJsonAdapter(").append("LogoutAllDevicesResultWrapper").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): LogoutAllDevicesResultWrapper {
        var logoutAllDevices: LogoutAllDevicesResult? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    logoutAllDevices = logoutAllDevicesResultAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "logoutAllDevices", "logoutAllDevices", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"other":1} never sets the local, so this throws a missing-property error for
        // logoutAllDevices after the whole object has been consumed.
        return LogoutAllDevicesResultWrapper(
            logoutAllDevices = logoutAllDevices ?: throw Util.missingProperty("logoutAllDevices",
                    "logoutAllDevices", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LogoutAllDevicesResultWrapper?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("logoutAllDevices")
        logoutAllDevicesResultAdapter.toJson(writer, value_.logoutAllDevices)
        writer.endObject()
    }
}
