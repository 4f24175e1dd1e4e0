/*
 * Reads and writes MetadataInput as a JSON object whose only key is isTest, handing the boolean
 * itself to Moshi's Boolean adapter.
 */
package com.jalnovo.sdk.internal.graphql

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class MetadataInputJsonAdapter(
    moshi: Moshi
): JsonAdapter<MetadataInput>() {
    private val options = JsonReader.Options.of("isTest")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isTest")

    /**
     * The capacity of 35 only presizes the builder; the result is always the same fixed adapter
     * name.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("MetadataInput").append(')')
    }

    override fun fromJson(reader: JsonReader): MetadataInput {
        var isTest: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for isTest, the sole entry in options, and -1 for any other
            // key.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for isTest is rejected here, while a missing key is
                    // rejected only after the whole object has been read.
                    isTest = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("isTest", "isTest", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MetadataInput(
                isTest = isTest ?: throw Util.missingProperty("isTest", "isTest", reader)
        )
    }

    /**
     * Always writes the isTest key, so the output can be read back by fromJson.
     */
    override fun toJson(writer: JsonWriter, value_: MetadataInput?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isTest")
        booleanAdapter.toJson(writer, value_.isTest)
        writer.endObject()
    }
}
