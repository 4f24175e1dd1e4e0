/*
 * Reads and writes OnboardAccountToStarResult as a JSON object with one boolean member, accepted.
 * fromJson keeps the value in a nullable local so it can tell an absent member from a present one.
 * It builds the result only after the whole object has been consumed.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OnboardAccountToStarResultJsonAdapter(moshi: Moshi) :
        JsonAdapter<OnboardAccountToStarResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("accepted")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "accepted")

    override fun toString(): String = buildString(48) {
            append("GeneratedJsonAdapter(").append("OnboardAccountToStarResult").append(')') }

    override fun fromJson(reader: JsonReader): OnboardAccountToStarResult {
        var accepted: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                        // JSON null for accepted throws unexpectedNull here, and a later duplicate
                        // key overwrites an earlier value.
                        accepted = booleanAdapter.fromJson(reader)
                        if (accepted == null) {
                            throw Util.unexpectedNull("accepted", "accepted", reader)
                        }
                    }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without accepted, such as {}, fails here with missingProperty, so the result
        // never defaults to false.
        if (accepted == null) {
            throw Util.missingProperty("accepted", "accepted", reader)
        }
        return OnboardAccountToStarResult(
                accepted = accepted
        )
    }

    /**
     * A null result is rejected with NullPointerException; wrap the adapter with nullSafe to write
     * null.
     */
    override fun toJson(writer: JsonWriter, value_: OnboardAccountToStarResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accepted")
        booleanAdapter.toJson(writer, value_.accepted)
        writer.endObject()
    }
}
