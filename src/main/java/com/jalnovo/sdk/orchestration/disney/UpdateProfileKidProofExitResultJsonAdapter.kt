/*
 * Reads and writes the result object as JSON holding one required boolean under accepted. fromJson
 * scans the names and keeps the last accepted value it sees. It builds the result only once the
 * object closes, while toJson always writes the key.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateProfileKidProofExitResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateProfileKidProofExitResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("accepted")

    /**
     * Parsing of the boolean token itself is left to the adapter Moshi returns for Boolean.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "accepted")

    override fun toString(): String =
        buildString(53) {
            append("GeneratedJsonAdapter(").append("UpdateProfileKidProofExitResult").append(')')
        }

    override fun fromJson(reader: JsonReader): UpdateProfileKidProofExitResult {
        var accepted: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null here throws, so accepted can never become null through this
                    // path.
                    accepted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "accepted",
                        "accepted",
                        reader,
                    )
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without accepted, e.g. {} or {"other":1}, ends here with a missing-property
        // error.
        return UpdateProfileKidProofExitResult(accepted = accepted ?: throw Util.missingProperty("accepted", "accepted", reader))
    }

    override fun toJson(writer: JsonWriter, value_: UpdateProfileKidProofExitResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accepted")
        booleanAdapter.toJson(writer, value_.accepted)
        writer.endObject()
    }
}
