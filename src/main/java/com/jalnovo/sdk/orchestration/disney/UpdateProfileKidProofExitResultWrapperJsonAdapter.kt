/*
 * Decodes and encodes the wrapper that nests a result object under updateProfileKidProofExit. The
 * inner object goes to the result adapter that Moshi resolves once, when this adapter is built.
 * Parsing collects the inner value while scanning names and builds the wrapper after endObject.
 * Encoding writes that single key and lets the inner adapter write the body.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateProfileKidProofExitResultWrapperJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateProfileKidProofExitResultWrapper>() {
    private val options: JsonReader.Options = JsonReader.Options.of("updateProfileKidProofExit")

    private val updateProfileKidProofExitResultAdapter: JsonAdapter<UpdateProfileKidProofExitResult> =
        moshi.adapter(
            UpdateProfileKidProofExitResult::class.java,
            emptySet(),
            "updateProfileKidProofExit",
        )

    override fun toString(): String =
        buildString(60) {
            append("GeneratedJsonAdapter(").append("UpdateProfileKidProofExitResultWrapper").append(')')
        }

    override fun fromJson(reader: JsonReader): UpdateProfileKidProofExitResultWrapper {
        var updateProfileKidProofExit: UpdateProfileKidProofExitResult? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // For input {"updateProfileKidProofExit":{"accepted":true}} the inner adapter
                    // returns a result with accepted true, while a JSON null here throws instead.
                    updateProfileKidProofExit =
                        updateProfileKidProofExitResultAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "updateProfileKidProofExit",
                            "updateProfileKidProofExit",
                            reader,
                        )
                }

                -1 -> {
                    // Unrecognized sibling keys are consumed and dropped, so the reader stays
                    // positioned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Without the key the wrapper cannot be built, so a missing-property error is thrown.
        return UpdateProfileKidProofExitResultWrapper(
            updateProfileKidProofExit = updateProfileKidProofExit ?: throw Util.missingProperty(
                "updateProfileKidProofExit",
                "updateProfileKidProofExit",
                reader,
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdateProfileKidProofExitResultWrapper?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("updateProfileKidProofExit")
        updateProfileKidProofExitResultAdapter.toJson(writer, value_.updateProfileKidProofExit)
        writer.endObject()
    }
}
