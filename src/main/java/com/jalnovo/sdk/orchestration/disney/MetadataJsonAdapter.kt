/*
 * Reads and writes Metadata as a JSON object with one optional boolean member "isTest". Any other
 * member is skipped, and a missing or null isTest yields a null field rather than an error.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MetadataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Metadata>() {
    private val options: JsonReader.Options = JsonReader.Options.of("isTest")

    /**
     * javaObjectType asks Moshi for the boxed Boolean adapter, which reads and writes JSON null.
     * The primitive boolean adapter would reject null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isTest")

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Metadata").append(')')
    }

    override fun fromJson(reader: JsonReader): Metadata {
        var isTest: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    isTest = nullableBooleanAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"isTest": true, "x": 1} the result is Metadata(true), and for {} it is
        // Metadata(null).
        return Metadata(
                isTest = isTest
        )
    }

    override fun toJson(writer: JsonWriter, value_: Metadata?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isTest")
        nullableBooleanAdapter.toJson(writer, value_.isTest)
        writer.endObject()
    }
}
