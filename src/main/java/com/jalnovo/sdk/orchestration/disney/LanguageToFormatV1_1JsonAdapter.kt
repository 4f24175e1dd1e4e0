/*
 * Maps LanguageToFormatV1_1 to a JSON object and back, using one Moshi instance to get a
 * FormatV1_1 adapter and a String adapter. fromJson accepts keys in any order and ignores extra
 * ones. toJson always writes format before language.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LanguageToFormatV1_1JsonAdapter(moshi: Moshi) : JsonAdapter<LanguageToFormatV1_1>() {
    /**
     * Position sets the selectName result: format is 0 and language is 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("format", "language")

    private val formatV1_1Adapter: JsonAdapter<FormatV1_1> = moshi.adapter(FormatV1_1::class.java,
            emptySet(),
            "format")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "language")

    /**
     * Sized for 42 characters: 21 of prefix, 20 of class name and one parenthesis.
     */
    override fun toString(): String = StringBuilder(42).run {
        append("GeneratedJsonAdapter(").append("LanguageToFormatV1_1").append(')')
        toString()
    }

    override fun fromJson(reader: JsonReader): LanguageToFormatV1_1 {
        var format: FormatV1_1? = null
        var language: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A key that is present with a null value throws unexpectedNull, which names
                    // the field and the reader's path.
                    format = formatV1_1Adapter.fromJson(reader) ?: throw Util.unexpectedNull("format", "format",
                            reader)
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
        // If either key never appeared, missingProperty throws instead of building a partial
        // object. For example, input with only a language key fails on format.
        return LanguageToFormatV1_1(
                format = format ?: throw Util.missingProperty("format", "format", reader),
                language = language ?: throw Util.missingProperty("language", "language", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LanguageToFormatV1_1?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("format")
        formatV1_1Adapter.toJson(writer, value_.format)
        writer.name("language")
        stringAdapter.toJson(writer, value_.language)
        writer.endObject()
    }
}
