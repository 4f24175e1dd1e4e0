/*
 * Converts DateFormatV1 to and from a JSON object whose "format" and "type" keys both hold
 * strings, using one String adapter for both. Reading accepts the keys in any order and skips
 * unknown ones. A key set to null fails immediately, while a key never seen fails after the object
 * closes. Writing always emits "format" then "type".
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DateFormatV1JsonAdapter(moshi: Moshi) : JsonAdapter<DateFormatV1>() {
    private val options: JsonReader.Options = JsonReader.Options.of("format", "type")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
        "format")
    override fun toString(): String {
        // Sized for "GeneratedJsonAdapter(DateFormatV1)": 21 + 12 + 1 = 34 characters.
        val generatedCode: Int = 34
        val sb: StringBuilder = StringBuilder(generatedCode)
        return sb.apply{
            append("GeneratedJsonAdapter(")
            append("DateFormatV1")
            append(')')
        }.toString()
    }

    public override fun fromJson(reader: JsonReader): DateFormatV1 {
        var format: String? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> format = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("format",
                            "format", reader)
                // For example, {"type":"x","format":"y"} yields format "y" and type "x".
                // {"format":"y"} throws missingProperty for "type".
                1 -> type = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "type",
                            reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DateFormatV1(
            format =
            format ?: throw Util.missingProperty("format", "format", reader),
            type =
            type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: DateFormatV1?) {
        // Throws instead of writing JSON null; a nullSafe() wrapper handles null before this
        // adapter is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("format")
        stringAdapter.toJson(writer, value_.format)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
