/*
 * Reads and writes OsDeviceId as a JSON object whose "identifier" and "type" are both required
 * strings, using one shared String adapter. fromJson gathers the fields in any order and skips
 * unknown names, then builds the object; toJson writes both fields in a fixed order.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OsDeviceIdJsonAdapter(moshi: Moshi) : JsonAdapter<OsDeviceId>() {
    /**
     * Index 0 is "identifier" and 1 is "type", matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("identifier", "type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "identifier")

    public override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("OsDeviceId").append(')')
    }

    public override fun fromJson(reader: JsonReader): OsDeviceId {
        var identifier: String? = null
        var type: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null fails at once, and a repeated key overwrites the earlier value.
                0 -> identifier = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("identifier", "identifier", reader)
                1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checked after endObject, so input like {"type":"x"} fails here with an error naming
        // "identifier".
        return OsDeviceId(
            identifier = identifier ?: throw Util.missingProperty("identifier", "identifier", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    /**
     * Null values are rejected rather than written as JSON null.
     */
    public override fun toJson(writer: JsonWriter, value_: OsDeviceId?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("identifier")
        stringAdapter.toJson(writer, value_.identifier)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
