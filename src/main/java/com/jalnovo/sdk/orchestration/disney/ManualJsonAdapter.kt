/*
 * Maps Manual to and from a JSON object with one optional "country" string. fromJson makes no null
 * or presence checks. An empty object, a missing key and a JSON null all give Manual(country =
 * null), and unknown keys are skipped. toJson writes the country name and passes its value, null
 * included, to the nullable string adapter.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ManualJsonAdapter(moshi: Moshi) : JsonAdapter<Manual>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "country"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "country")

    override fun toString(): String {
        return buildString(28) {
            append("GeneratedJsonAdapter(").append("Manual").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): Manual {
        var country: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // If "country" appears twice, the later value overwrites the earlier one.
                    country = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Manual(
            country = country
        )
    }

    override fun toJson(writer: JsonWriter, value_: Manual?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("country")
        nullableStringAdapter.toJson(writer, value_.country)
        writer.endObject()
    }
}
