/*
 * Reads and writes DeleteProfilePinResult as a JSON object with one boolean key, accepted, through
 * a Boolean adapter obtained from Moshi. Unknown keys are skipped, a repeated accepted key keeps
 * its last value, and a missing or null one fails instead of defaulting to false.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeleteProfilePinResultJsonAdapter(moshi: Moshi) : JsonAdapter<DeleteProfilePinResult>() {

    /**
     * Index 0 from selectName means accepted; -1 means an unrecognised key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "accepted",
    )

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "accepted");

    override fun toString(): String {
        // 44 characters: 21 for the prefix, 22 for the class name, 1 for the parenthesis.
        return buildString(44) {
            append("GeneratedJsonAdapter(").append("DeleteProfilePinResult").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): DeleteProfilePinResult {
        var accepted: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    accepted = booleanAdapter.fromJson(reader)
                    if (accepted == null) {
                        throw Util.unexpectedNull("accepted", "accepted", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value, even a nested object or array, must be consumed
                    // before the loop checks hasNext again.
                    reader.skipValue()
                }
                else -> Unit
            }
        }
        reader.endObject()
        return DeleteProfilePinResult(
                accepted = accepted ?: throw Util.missingProperty("accepted", "accepted", reader)
                            )
    }

    override fun toJson(writer: JsonWriter, value_: DeleteProfilePinResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accepted")
        booleanAdapter.toJson(writer, value_.accepted)
        writer.endObject()
    }
}
