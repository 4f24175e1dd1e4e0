/*
 * Converts a UI to and from a JSON object with two required string keys, origin and supported.
 * fromJson skips unknown keys and rejects either key given as null. Once the object ends, it
 * throws for any key it never saw. toJson writes both keys in that order through one shared String
 * adapter.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UIJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UI>() {
    private val options: JsonReader.Options = JsonReader.Options.of("origin", "supported")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "origin")

    /**
     * Capacity 24 matches the 21-character prefix, the 2-character type name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(24) {
        append("GeneratedJsonAdapter(").append("UI").append(')') }

    override fun fromJson(reader: JsonReader): UI {
        var origin: String? = null
        var supported: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unmatched names give -1; skipping both the name and the value keeps the
                    // reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    origin = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("origin", "origin", reader)
                }
                1 -> {
                    supported = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("supported", "supported", reader)
                }
            }
        }
        reader.endObject()
        // For input {"origin":"x"} the loop ends with supported still null, so missingProperty
        // throws here and names supported.
        var result = UI(
            origin = origin ?: throw Util.missingProperty("origin", "origin", reader),
            supported = supported ?: throw Util.missingProperty("supported", "supported", reader)
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value_: UI?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("origin")
        stringAdapter.toJson(writer, value_.origin)
        writer.name("supported")
        stringAdapter.toJson(writer, value_.supported)
        writer.endObject()
    }
}
