/*
 * Maps TimedText to a JSON object with a required string origin and a required list of strings
 * supported. fromJson collects both keys in any order and skips any others. It builds TimedText
 * only if both keys were present and non-null. toJson writes origin first, then supported.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class TimedTextJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TimedText>() {
    private val options: JsonReader.Options = JsonReader.Options.of("origin", "supported")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "origin")

    /**
     * The parameterized type List<String> lets Moshi supply a collection adapter that reads a JSON
     * array element by element through its String adapter.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "supported")

    /**
     * 31 is 21 prefix characters, 9 for the name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("TimedText").append(')')
    }

    override fun fromJson(reader: JsonReader): TimedText {
        var origin: String? = null
        var supported: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> origin = this.stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("origin", "origin", reader)
                // A JSON null for supported throws, while an empty array [] yields an empty list
                // and is accepted.
                1 -> supported = this.listOfStringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("supported", "supported", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in argument order, so when both keys are absent the error names origin.
        return TimedText(
            origin = origin ?: throw Util.missingProperty("origin", "origin", reader),
            supported = supported ?: throw Util.missingProperty("supported", "supported", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TimedText?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("origin")
        this.stringAdapter.toJson(writer, value_.origin)
        writer.name("supported")
        this.listOfStringAdapter.toJson(writer, value_.supported)
        writer.endObject()
    }
}
