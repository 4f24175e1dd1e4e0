/*
 * Reads and writes FontMapper as a JSON object with a single font-family key, delegating the value
 * to Moshi's nullable string adapter. Reading ignores all other keys, and an absent or null
 * font-family yields a null fontFamily.
 */
package com.fentatia.player.subtitle

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FontMapperJsonAdapter(moshi: Moshi) : JsonAdapter<FontMapper>() {

    private val options: JsonReader.Options = JsonReader.Options.of("font-family")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "fontFamily")

    /**
     * Capacity 32 is exactly the length of "GeneratedJsonAdapter(FontMapper)".
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("FontMapper").append(')')
    }

    override fun fromJson(reader: JsonReader): FontMapper {
        var fontFamily: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // If font-family appears more than once, the last value wins.
                0 -> fontFamily = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return FontMapper(fontFamily = fontFamily)
    }

    override fun toJson(writer: JsonWriter, value_: FontMapper?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("font-family")
        nullableStringAdapter.toJson(writer, value_.fontFamily)
        writer.endObject()
    }
}
