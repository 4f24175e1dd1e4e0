/*
 * Reads and writes UpdateProfileMaturityRatingResultWrapper as a JSON object whose only known key,
 * updateProfileMaturityRating, holds a nested result object. The nested value goes to an adapter
 * for UpdateProfileMaturityRatingResult that the Moshi instance supplies at construction, so the
 * inner object's parsing rules apply inside the outer one. Unknown outer keys are skipped, and a
 * null or absent nested value throws.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated from moshi. Do not modify by hand.
 */
internal class UpdateProfileMaturityRatingResultWrapperJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdateProfileMaturityRatingResultWrapper>() {
    /**
     * Capacity 62 equals the 21-character prefix plus the 40-character class name plus the closing
     * parenthesis.
     */
    public override fun toString(): String = buildString(62) {
            append("GeneratedJsonAdapter(").append("UpdateProfileMaturityRatingResultWrapper").append(')') }

    private val options: JsonReader.Options = JsonReader.Options.of("updateProfileMaturityRating")

    private val updateProfileMaturityRatingResultAdapter: JsonAdapter<UpdateProfileMaturityRatingResult> =
        moshi.adapter<UpdateProfileMaturityRatingResult>(UpdateProfileMaturityRatingResult::class.java,
        emptySet(), "updateProfileMaturityRating")

    @Suppress("DEPRECATION")
    public override fun fromJson(reader: JsonReader): UpdateProfileMaturityRatingResultWrapper {
        var updateProfileMaturityRating: UpdateProfileMaturityRatingResult? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Delegates the whole nested object to the inner adapter. For example,
                // {"updateProfileMaturityRating":{"accepted":false}} yields a wrapper whose result
                // has accepted = false. A repeated key replaces the earlier result.
                0 -> updateProfileMaturityRating = updateProfileMaturityRatingResultAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("updateProfileMaturityRating",
                    "updateProfileMaturityRating", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Name and value are both skipped so the reader rests at the next key or at
                    // the closing brace.
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return UpdateProfileMaturityRatingResultWrapper(
            updateProfileMaturityRating = updateProfileMaturityRating ?: throw
                Util.missingProperty("updateProfileMaturityRating", "updateProfileMaturityRating", reader)
        )
    }

    @Suppress("DEPRECATION")
    public override fun toJson(writer: JsonWriter, value_: UpdateProfileMaturityRatingResultWrapper?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("updateProfileMaturityRating")
        updateProfileMaturityRatingResultAdapter.toJson(writer, value_.updateProfileMaturityRating)
        writer.endObject()
    }
}
