/*
 * Reads and writes ParentalControlsInput as a JSON object with a single optional boolean,
 * "kidProofExitEnabled". fromJson leaves the field null when the key is absent or its value is
 * JSON null, and skips other keys. toJson always writes the key, emitting null when the property
 * is null.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ParentalControlsInputJsonAdapter(moshi: Moshi) : JsonAdapter<ParentalControlsInput>() {
    private val options: JsonReader.Options = JsonReader.Options.of("kidProofExitEnabled")

    /**
     * The boxed Boolean type lets the adapter read and write JSON null instead of failing on it.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "kidProofExitEnabled")

    public override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ParentalControlsInput").append(')')
    }

    public override fun fromJson(reader: JsonReader): ParentalControlsInput {
        var kidProofExitEnabled: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // There is no null check here, unlike the required-field adapters, and a repeated
                // key keeps the last value.
                0 -> kidProofExitEnabled = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ParentalControlsInput(
            kidProofExitEnabled = kidProofExitEnabled
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ParentalControlsInput?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("kidProofExitEnabled")
        nullableBooleanAdapter.toJson(writer, value_.kidProofExitEnabled)
        writer.endObject()
    }
}
