/*
 * Converts DateFormatV1_1 to and from a JSON object whose "format" and "language" keys are both
 * required non-null strings. Reading walks the object once and keeps values in locals, then builds
 * the instance after the closing brace. Writing emits both keys in a fixed order through one
 * shared String adapter.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DateFormatV1_1JsonAdapter(moshi: Moshi) : JsonAdapter<DateFormatV1_1>() {
    /**
     * selectName returns 0 for "format", 1 for "language" and -1 for any other key, so this order
     * must match the when branches.
     */
    private val options: JsonReader.Options =
       JsonReader.Options.of("format",
            "language")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "format")

    /**
     * The capacity of 36 is the exact length of "GeneratedJsonAdapter(DateFormatV1_1)": 20 + 1 +
     * 14 + 1.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter").append('(').append("DateFormatV1_1").append(')')
    }

    override fun fromJson(reader: JsonReader): DateFormatV1_1 {
        var format: String? = null
        var language: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws here instead of being stored; if a key repeats,
                    // its last value wins.
                    format = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("format",
                    "format", reader)
                }
                1 -> {
                    language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("language",
                    "language", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, which throws missingProperty here.
        return DateFormatV1_1(
                format = format ?: throw Util.missingProperty("format", "format", reader),
                language = language ?: throw Util.missingProperty("language", "language", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DateFormatV1_1?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("format")
        stringAdapter.toJson(writer, value_.format)
        writer.name("language")
        stringAdapter.toJson(writer, value_.language)
        writer.endObject()
    }
}
