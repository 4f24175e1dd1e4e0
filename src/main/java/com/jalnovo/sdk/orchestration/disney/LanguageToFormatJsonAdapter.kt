/*
 * Reads and writes LanguageToFormat as a JSON object with language and format keys, using a String
 * adapter and a Format adapter from the same Moshi instance. Keys may arrive in any order.
 * Unrecognized keys are skipped, and the object is built after the closing brace.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LanguageToFormatJsonAdapter(moshi: Moshi) : JsonAdapter<LanguageToFormat>() {
    /**
     * selectName maps language to 0 and format to 1, and this order must match the when branches
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("language", "format")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "language")

    private val formatAdapter: JsonAdapter<Format> = moshi.adapter(Format::class.java, emptySet(),
            "format")

    /**
     * The capacity of 38 is exact: a 21-character prefix, 16 characters of class name and the
     * closing parenthesis.
     */
    override fun toString(): String = StringBuilder(38).run {
        append("GeneratedJsonAdapter(").append("LanguageToFormat").append(')')
        toString()
    }

    override fun fromJson(reader: JsonReader): LanguageToFormat {
        var language: String? = null
        var format: Format? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("language",
                            "language", reader)
                }
                1 -> {
                    format = formatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("format", "format",
                            reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the unknown key's value, including any nested object or
                    // array, so the reader stays aligned with the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LanguageToFormat(
                language = language ?: throw Util.missingProperty("language", "language", reader),
                format = format ?: throw Util.missingProperty("format", "format", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LanguageToFormat?) {
        // Null values are rejected here, so callers that want to write JSON null must wrap this
        // adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("language")
        stringAdapter.toJson(writer, value_.language)
        writer.name("format")
        formatAdapter.toJson(writer, value_.format)
        writer.endObject()
    }
}
