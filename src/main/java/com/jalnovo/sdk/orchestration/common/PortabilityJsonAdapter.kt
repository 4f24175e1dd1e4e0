/*
 * Reads and writes Portability as a JSON object through Moshi, using a nullable String adapter for
 * countryCode and a non-null one for type, both resolved from the Moshi instance at construction.
 * fromJson collects fields until the object closes, skipping names not in options, then builds the
 * value. toJson writes countryCode and then type.
 */
package com.jalnovo.sdk.orchestration.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PortabilityJsonAdapter(moshi: Moshi) : JsonAdapter<Portability>() {

    private val options: JsonReader.Options = JsonReader.Options.of("countryCode", "type")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "countryCode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "type")

    override fun toString(): String = "GeneratedJsonAdapter(" + "Portability" + ")"

    override fun fromJson(reader: JsonReader): Portability {
        var countryCode: String? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    countryCode = nullableStringAdapter.fromJson(reader)
                // A JSON null for type fails here, and a repeated type key keeps its last value.
                1 -> type = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("type", "type", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A type key absent altogether fails here, after endObject, so {"countryCode":"GB"}
        // throws.
        return Portability(
            countryCode = countryCode,
            type = type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Portability?) {
        // Null values are refused rather than written, so callers that need null output must use
        // the nullSafe wrapper the message names.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("countryCode")
        nullableStringAdapter.toJson(writer, value_.countryCode)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
