/*
 * Reads and writes ParentalControls as a JSON object with two optional booleans,
 * "kidProofExitEnabled" and "isPinProtected". Both fields share one nullable Boolean adapter.
 * fromJson accepts missing keys, nulls and unknown names, and toJson writes both keys in a fixed
 * order, with null for unset values.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ParentalControlsJsonAdapter(moshi: Moshi) : JsonAdapter<ParentalControls>() {
    /**
     * Option indexes 0 and 1 map to the when branches in fromJson, so the name order here must
     * match them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("kidProofExitEnabled", "isPinProtected")

    /**
     * The adapter is requested once and reused for both fields, since both are nullable Booleans.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "kidProofExitEnabled")

    public override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ParentalControls").append(')')
    }

    public override fun fromJson(reader: JsonReader): ParentalControls {
        var kidProofExitEnabled: Boolean? = null
        var isPinProtected: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> kidProofExitEnabled = nullableBooleanAdapter.fromJson(reader)
                1 -> isPinProtected = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys stay null, so {} yields ParentalControls(null, null) with no error.
        return ParentalControls(
            kidProofExitEnabled = kidProofExitEnabled,
            isPinProtected = isPinProtected
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ParentalControls?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("kidProofExitEnabled")
        nullableBooleanAdapter.toJson(writer, value_.kidProofExitEnabled)
        writer.name("isPinProtected")
        nullableBooleanAdapter.toJson(writer, value_.isPinProtected)
        writer.endObject()
    }
}
