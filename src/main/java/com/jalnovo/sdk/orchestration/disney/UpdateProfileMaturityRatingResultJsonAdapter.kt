/*
 * Converts between UpdateProfileMaturityRatingResult and a JSON object with one boolean key,
 * accepted. fromJson reads keys in any order, keeps the last value of a repeated key, skips
 * unknown keys, and throws if accepted is null or absent. toJson writes that one key, or throws on
 * a null value.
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
internal class UpdateProfileMaturityRatingResultJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdateProfileMaturityRatingResult>() {
    /**
     * Capacity 55 is the exact length of the result: 21 characters of prefix, 33 of class name and
     * one closing parenthesis.
     */
    public override fun toString(): String = buildString(55) {
            append("GeneratedJsonAdapter(").append("UpdateProfileMaturityRatingResult").append(')') }

    private val options: JsonReader.Options = JsonReader.Options.of("accepted")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "accepted")

    @Suppress("DEPRECATION")
    public override fun fromJson(reader: JsonReader): UpdateProfileMaturityRatingResult {
        var accepted: Boolean? = null
        reader.beginObject()
        // Example: {"accepted":true,"x":[1]} matches index 0 for accepted and -1 for x, whose
        // whole array is skipped, giving accepted = true.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> accepted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accepted", "accepted", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return UpdateProfileMaturityRatingResult(
            accepted = accepted ?: throw Util.missingProperty("accepted", "accepted", reader)
        )
    }

    @Suppress("DEPRECATION")
    public override fun toJson(writer: JsonWriter, value_: UpdateProfileMaturityRatingResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accepted")
        booleanAdapter.toJson(writer, value_.accepted)
        writer.endObject()
    }
}
