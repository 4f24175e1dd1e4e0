/*
 * Converts LanguageToDateFormatsV1 to and from a JSON object, handing the list field to a Moshi
 * adapter for DateFormatV1 lists and the language to a String adapter. fromJson collects both
 * fields in any key order and builds the object only after the closing brace. toJson writes them
 * back as format, then language.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LanguageToDateFormatsV1JsonAdapter(moshi: Moshi) : JsonAdapter<LanguageToDateFormatsV1>() {
    /**
     * Order matters here: selectName returns 0 for format and 1 for language, which must match the
     * when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("format", "language")

    private val listOfDateFormatV1Adapter: JsonAdapter<List<DateFormatV1>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, DateFormatV1::class.java),
                emptySet(), "format")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "language")

    /**
     * The capacity of 45 is the exact length: 21 characters of prefix, 23 of class name and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = StringBuilder(45).run {
        append("GeneratedJsonAdapter(").append("LanguageToDateFormatsV1").append(')')
        toString()
    }

    override fun fromJson(reader: JsonReader): LanguageToDateFormatsV1 {
        var format: List<DateFormatV1>? = null
        var language: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails here, while a repeated key simply overwrites the
                    // earlier value.
                    format = listOfDateFormatV1Adapter.fromJson(reader) ?: throw Util.unexpectedNull("format",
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
        // Both fields are checked only after the object closes, so a missing key throws
        // missingProperty rather than falling back to a default.
        reader.endObject()
        return LanguageToDateFormatsV1(
                format = format ?: throw Util.missingProperty("format", "format", reader),
                language = language ?: throw Util.missingProperty("language", "language", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LanguageToDateFormatsV1?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("format")
        listOfDateFormatV1Adapter.toJson(writer, value_.format)
        writer.name("language")
        stringAdapter.toJson(writer, value_.language)
        writer.endObject()
    }
}
