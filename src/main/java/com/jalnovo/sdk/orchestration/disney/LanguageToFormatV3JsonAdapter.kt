/*
 * Reads and writes LanguageToFormatV3 as a two-key JSON object. It hands "format" to Moshi's
 * FormatV3 adapter and "language" to its String adapter, both looked up once when this adapter is
 * built. fromJson loops until the object ends, so keys may arrive in any order, while toJson
 * writes format and then language.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LanguageToFormatV3JsonAdapter(moshi: Moshi): JsonAdapter<LanguageToFormatV3>()
 {
    public override fun toString(): String = buildString(40) {
          append("GeneratedJsonAdapter(").append("LanguageToFormatV3").append(')')
        }

    private val options: JsonReader.Options = JsonReader.Options.of("format", "language")

    private val formatV3Adapter: JsonAdapter<FormatV3> = moshi.adapter<FormatV3>(FormatV3::class.java, emptySet(), "format")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "language")

    public override fun fromJson(reader: JsonReader): LanguageToFormatV3 {
        var format: FormatV3? = null
        var language: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
          // selectName maps "format" to 0 and "language" to 1 by their position in options, and
          // any other key yields -1.
          when (reader.selectName(this.options)) {
            0 -> {
                // An explicit JSON null throws at once, unlike an absent key, which is caught only
                // after endObject.
                format = this.formatV3Adapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("format", "format", reader)
            }
            1 -> {
                language = this.stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("language", "language", reader)
            }
            -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                // skipValue discards the whole value, nested arrays or objects included, so the
                // reader stays aligned on the next key.
                reader.skipValue()
            }
          }
        }
        reader.endObject()
        return LanguageToFormatV3(
            format = format ?: throw Util.missingProperty("format", "format", reader),
            language = language ?: throw Util.missingProperty("language", "language", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: LanguageToFormatV3?) {
        // Nullable values must be written through a nullSafe() wrapper, because this adapter
        // throws instead of writing a JSON null.
        if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("format")
        this.formatV3Adapter.toJson(writer, value_.format)
        writer.name("language")
        this.stringAdapter.toJson(writer, value_.language)
        writer.endObject()
    }
}
