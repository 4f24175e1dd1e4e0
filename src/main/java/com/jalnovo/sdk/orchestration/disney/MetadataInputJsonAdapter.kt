/*
 * Converts MetadataInput to and from a JSON object holding one required boolean, isTest. Parsing
 * keeps the value in a nullable local, which separates an explicit null from an absent key so each
 * case is reported on its own.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class MetadataInputJsonAdapter(moshi: Moshi) : JsonAdapter<MetadataInput>() {
    private val options: JsonReader.Options = JsonReader.Options.of("isTest")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isTest")

    /**
     * 35 is the exact length of the returned text.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("MetadataInput").append(')')
    }

    override fun fromJson(reader: JsonReader): MetadataInput {
        reader.beginObject()
        var isTest: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for isTest throws unexpectedNull instead of defaulting to false.
                0 -> isTest = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isTest",
                        "isTest", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reaching this point with isTest still null means the key never appeared. For example, {}
        // throws missingProperty.
        return MetadataInput(isTest = isTest ?: throw Util.missingProperty("isTest", "isTest", reader))
    }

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
