/*
 * Converts between a JSON object with one required key,
 * updateProfileMaturityRatingWithActionGrant, and
 * UpdateProfileMaturityRatingWithActionGrantResultWrapper. Both reading and writing hand the
 * nested value to an UpdateProfileMaturityRatingResult adapter that Moshi supplies once, when this
 * adapter is built. The options list, also built once, lets fromJson match the key by index.
 * fromJson expects the reader to be at the start of an object, and toJson needs a non-null value.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated JSON adapter for [UpdateProfileMaturityRatingWithActionGrantResultWrapper].
 *
 * DO NOT MODIFY this class directly.
 */
internal class UpdateProfileMaturityRatingWithActionGrantResultWrapperJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdateProfileMaturityRatingWithActionGrantResultWrapper>() {
    /**
     * selectName returns 0 for this key and -1 for any other name.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("updateProfileMaturityRatingWithActionGrant")

    private val updateProfileMaturityRatingResultAdapter:
            JsonAdapter<UpdateProfileMaturityRatingResult> =
            moshi.adapter(UpdateProfileMaturityRatingResult::class.java, emptySet(),
            "updateProfileMaturityRatingWithActionGrant")

    /**
     * A capacity of 77 is the exact length of the result: 21 characters for the prefix, 55 for the
     * type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(77) {
        append("GeneratedJsonAdapter(").append("UpdateProfileMaturityRatingWithActionGrantResultWrapper").append(')')
    }

    override fun fromJson(reader: JsonReader): UpdateProfileMaturityRatingWithActionGrantResultWrapper {
        var updateProfileMaturityRatingWithActionGrant: UpdateProfileMaturityRatingResult? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // updateProfileMaturityRatingWithActionGrant
                    updateProfileMaturityRatingWithActionGrant =
                            updateProfileMaturityRatingResultAdapter.fromJson(reader) ?: throw
                            // A key present with a JSON null value fails here, which is a
                            // different error from the missing-key failure after the loop; a
                            // repeated key overwrites the earlier value.
                            Util.unexpectedNull("updateProfileMaturityRatingWithActionGrant",
                            "updateProfileMaturityRatingWithActionGrant", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the local is still null here, the key never appeared, so construction fails instead
        // of building a wrapper.
        return UpdateProfileMaturityRatingWithActionGrantResultWrapper(
            updateProfileMaturityRatingWithActionGrant = updateProfileMaturityRatingWithActionGrant
                ?: throw
                Util.missingProperty("updateProfileMaturityRatingWithActionGrant",
                "updateProfileMaturityRatingWithActionGrant", reader)
        )
    }

    override fun toJson(writer: JsonWriter,
            value_: UpdateProfileMaturityRatingWithActionGrantResultWrapper?) {
        // Null is rejected rather than written as JSON null; nullSafe() covers that case.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("updateProfileMaturityRatingWithActionGrant")
        updateProfileMaturityRatingResultAdapter.toJson(writer,
                value_.updateProfileMaturityRatingWithActionGrant)
        writer.endObject()
    }
}
