/*
 * Converts the variables object to and from JSON with exactly one required key,
 * updateProfileKidProofExit. The nested value is handed to an adapter that Moshi looks up once,
 * when this adapter is built. Reading walks the object's names, fills a local and builds the data
 * class only after the closing brace. Writing emits that same single key.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateProfileKidProofExitMutationRequestVariablesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateProfileKidProofExitMutationRequestVariables>() {
    /**
     * Index 0 from selectName matches the only name listed here, and any other key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("updateProfileKidProofExit")

    private val updateProfileKidProofExitInputAdapter: JsonAdapter<UpdateProfileKidProofExitInput> =
        moshi.adapter(UpdateProfileKidProofExitInput::class.java, emptySet(), "updateProfileKidProofExit")

    override fun toString(): String =
        buildString(71) {
            append("GeneratedJsonAdapter(").append("UpdateProfileKidProofExitMutationRequestVariables").append(')')
        }

    override fun fromJson(reader: JsonReader): UpdateProfileKidProofExitMutationRequestVariables {
        var updateProfileKidProofExit: UpdateProfileKidProofExitInput? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for this key fails at once instead of being treated as absent.
                    updateProfileKidProofExit =
                        updateProfileKidProofExitInputAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "updateProfileKidProofExit",
                            "updateProfileKidProofExit",
                            reader,
                        )
                }

                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields in the
                    // payload are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key never appeared, construction fails with a missing-property error instead of
        // leaving the field null.
        return UpdateProfileKidProofExitMutationRequestVariables(
            updateProfileKidProofExit = updateProfileKidProofExit ?: throw Util.missingProperty(
                "updateProfileKidProofExit",
                "updateProfileKidProofExit",
                reader,
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdateProfileKidProofExitMutationRequestVariables?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("updateProfileKidProofExit")
        updateProfileKidProofExitInputAdapter.toJson(writer, value_.updateProfileKidProofExit)
        writer.endObject()
    }
}
