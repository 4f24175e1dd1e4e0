/*
 * Converts GraphQlErrorLocation to and from JSON objects that have required integer "line" and
 * "column" keys, ignoring any other keys. One Int adapter serves both fields.
 */
package com.jalnovo.sdk.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GraphQlErrorLocationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GraphQlErrorLocation>() {
    private val options: JsonReader.Options =
            JsonReader.Options.of("line", "column")

    /**
     * "line" is only the field name passed to Moshi; the same adapter also reads and writes
     * column.
     */
    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.java, emptySet(), "line")

    /**
     * 42 is the exact length: 21 for the prefix, 20 for the type name and 1 for the parenthesis.
     */
    override fun toString(): String = StringBuilder(42)
            .append("GeneratedJsonAdapter(")
            .append("GraphQlErrorLocation")
            .append(')')
            .toString()

    override fun fromJson(reader: JsonReader): GraphQlErrorLocation {
        // Boxed nullable locals let the code tell an absent key from a real zero value, which is a
        // valid number here.
        var line: Int? = null
        var column: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> line = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("line", "line", reader)
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                1 -> column = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("column", "column", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Line is checked before column, so an object missing both keys reports line.
        return GraphQlErrorLocation(
                line = line ?: throw Util.missingProperty("line", "line", reader),
                column = column ?: throw Util.missingProperty("column", "column", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GraphQlErrorLocation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("line")
        intAdapter.toJson(writer, value_.line)
        writer.name("column")
        intAdapter.toJson(writer, value_.column)
        writer.endObject()
    }
}
