/*
 * Converts LanguageToFormatV2 objects to and from a JSON object with "format" and "language" keys.
 * The format value goes through Moshi's FormatV2 adapter and the language value through its String
 * adapter. Reading accepts the keys in any order and skips unknown ones, but a null value or an
 * absent key raises an exception. Writing always emits both keys, format first.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LanguageToFormatV2JsonAdapter(moshi: Moshi): JsonAdapter<LanguageToFormatV2>()
 {
    public override fun toString(): String = buildString(40) {
          append("GeneratedJsonAdapter(").append("LanguageToFormatV2").append(')')
        }

    /**
     * Index order matters: selectName returns 0 for "format" and 1 for "language", matching the
     * when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("format", "language")

    private val formatV2Adapter: JsonAdapter<FormatV2> = moshi.adapter<FormatV2>(FormatV2::class.java, emptySet(), "format")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "language")

    public override fun fromJson(reader: JsonReader): LanguageToFormatV2 {
        var format: FormatV2? = null
        var language: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
          // A repeated key overwrites the earlier value, so the last occurrence wins.
          when (reader.selectName(this.options)) {
            0 -> {
                format = this.formatV2Adapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("format", "format", reader)
            }
            1 -> {
                language = this.stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("language", "language", reader)
            }
            -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
            }
          }
        }
        reader.endObject()
        // The missing-key checks run only after the whole object is consumed, so {"language":"en"}
        // fails here on format rather than inside the loop.
        return LanguageToFormatV2(
            format = format ?: throw Util.missingProperty("format", "format", reader),
            language = language ?: throw Util.missingProperty("language", "language", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: LanguageToFormatV2?) {
        if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("format")
        this.formatV2Adapter.toJson(writer, value_.format)
        writer.name("language")
        this.stringAdapter.toJson(writer, value_.language)
        writer.endObject()
    }
}
