/*
 * Converts a FormatName to and from a JSON object with two optional string properties, narration
 * and primary, both read and written through one nullable String delegate. Absent, null or unknown
 * keys never cause a failure: missing values stay null and unknown ones are skipped.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** [JsonAdapter] for [FormatName]. */
class FormatNameJsonAdapter(moshi: Moshi) : JsonAdapter<FormatName>() {
    private val options: JsonReader.Options = JsonReader.Options.of("narration", "primary")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "narration")

    /**
     * Capacity 32 is exact: 21 characters for the prefix, 10 for FormatName and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("FormatName").append(')')
    }

    override fun fromJson(reader: JsonReader): FormatName {
        var narration: String? = null
        var primary: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> narration = nullableStringAdapter.fromJson(reader)
                1 -> primary = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name keeps the reader on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FormatName(
            narration = narration,
            primary = primary
        )
    }

    override fun toJson(writer: JsonWriter, value_: FormatName?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("narration")
        // A null narration is passed to the delegate, not skipped here.
        nullableStringAdapter.toJson(writer, value_.narration)
        writer.name("primary")
        nullableStringAdapter.toJson(writer, value_.primary)
        writer.endObject()
    }
}
