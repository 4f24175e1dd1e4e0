/*
 * Reads and writes ProfileStar as a JSON object with two boolean keys. fromJson keeps each flag in
 * a nullable local so it can tell an absent key from a present one, and it skips unknown keys. The
 * ProfileStar is built only once both flags are known. toJson writes both keys in declaration
 * order.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProfileStarJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileStar>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("eligibleForOnboarding", "isOnboarded")

    /**
     * Obtained for the primitive boolean type and shared by both flags.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "eligibleForOnboarding")

    /**
     * For example, {"isOnboarded":true} ends the loop with eligibleForOnboarding still null, so
     * building the result throws missingProperty for that key.
     */
    override fun fromJson(reader: JsonReader): ProfileStar {
        var eligibleForOnboarding: Boolean? = null
        var isOnboarded: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indexes 0 and 1 follow the options order. Any other key returns -1, and its name and
            // value are skipped.
            when (reader.selectName(options)) {
                0 -> eligibleForOnboarding = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "eligibleForOnboarding",
                        "eligibleForOnboarding",
                        reader
                    )
                1 -> isOnboarded = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isOnboarded", "isOnboarded", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        return ProfileStar(
            eligibleForOnboarding
                ?: throw Util.missingProperty(
                    "eligibleForOnboarding",
                    "eligibleForOnboarding",
                    reader
                ),
            isOnboarded
                ?: throw Util.missingProperty("isOnboarded", "isOnboarded", reader)
        )
    }

    /**
     * A null value is rejected. Otherwise both keys are always written, eligibleForOnboarding
     * first.
     */
    override fun toJson(writer: JsonWriter, value_: ProfileStar?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("eligibleForOnboarding")
        booleanAdapter.toJson(writer, value_.eligibleForOnboarding)
        writer.name("isOnboarded")
        booleanAdapter.toJson(writer, value_.isOnboarded)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"ProfileStar"})"
}
