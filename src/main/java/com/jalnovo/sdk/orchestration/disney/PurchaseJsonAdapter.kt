/*
 * Converts a Purchase to and from a JSON object with optional country and source strings. Both
 * fields share one nullable String adapter. An absent key and an explicit null both leave the
 * field null, and unknown keys are skipped.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PurchaseJsonAdapter(moshi: Moshi) : JsonAdapter<Purchase>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("country", "source")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "country")

    /**
     * No key is required, so {} parses to Purchase(null, null). A repeated key keeps its last
     * value.
     */
    override fun fromJson(reader: JsonReader): Purchase {
        var country: String? = null
        var source: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> country = nullableStringAdapter.fromJson(reader)
                1 -> source = nullableStringAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        return Purchase(country, source)
    }

    /**
     * Writes country then source through the shared adapter and passes their null values to it
     * unchanged.
     */
    override fun toJson(writer: JsonWriter, value_: Purchase?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("country")
        nullableStringAdapter.toJson(writer, value_.country)
        writer.name("source")
        nullableStringAdapter.toJson(writer, value_.source)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"Purchase"})"
}
