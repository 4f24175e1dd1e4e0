/*
 * Converts UpdateProfilePinResult to and from a JSON object whose one known key, accepted, holds a
 * boolean handled by Moshi's Boolean adapter. fromJson scans every name, fails when accepted is
 * null or absent, and skips everything else. toJson writes the flag back under the same key.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateProfilePinResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateProfilePinResult>() {
    /**
     * Index 0 of these options is the accepted case that fromJson matches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("accepted")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "accepted")

    override fun toString(): String = "GeneratedJsonAdapter(UpdateProfilePinResult)"

    override fun fromJson(reader: JsonReader): UpdateProfilePinResult {
        var acceptedValue: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val parsed = booleanAdapter.fromJson(reader)
                    // If accepted appears more than once, the last one wins, because each match
                    // overwrites acceptedValue.
                    acceptedValue = parsed
                        ?: throw Util.unexpectedNull("accepted", "accepted", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return UpdateProfilePinResult(
            accepted = (acceptedValue ?: throw Util.missingProperty("accepted", "accepted", reader))
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdateProfilePinResult?) {
        // A null result is rejected here, so callers that need to write null must wrap this
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accepted")
        booleanAdapter.toJson(writer, value_.accepted)
        writer.endObject()
    }
}
