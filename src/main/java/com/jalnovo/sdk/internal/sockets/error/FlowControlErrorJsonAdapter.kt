/*
 * Converts FlowControlError to and from a JSON object with the keys code and description, both
 * read and written by one shared String adapter. Reading walks the object's keys, skips any
 * unknown key and builds the object only after the closing brace. A missing key or an explicit
 * null for either field throws instead of producing a partial object.
 */
package com.jalnovo.sdk.internal.sockets.error

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class FlowControlErrorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FlowControlError>() {
    /**
     * The order matters: selectName returns 0 for code and 1 for description, which matches the
     * when branches below, and returns -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "description")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "code")

    public override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("FlowControlError").append(')')
    }

    public override fun fromJson(reader: JsonReader): FlowControlError {
        var code: String? = null
        var description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code",
                    "code", reader)
                1 -> description = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("description", "description",
                    reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A duplicate key keeps its last value, because each branch overwrites the local variable.
        return FlowControlError(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            description = description ?: throw Util.missingProperty("description",
                "description", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: FlowControlError?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written in a fixed order, code first and then description.
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }
}
