/*
 * Reads and writes OnboardAccountToStarMutationRequestVariables, which has no members, so its JSON
 * form is an empty object.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OnboardAccountToStarMutationRequestVariablesJsonAdapter(moshi: Moshi) :
        JsonAdapter<OnboardAccountToStarMutationRequestVariables>() {
    /**
     * With no names in the table, selectName returns -1 for every member, so fromJson skips each
     * one; {"a":1} yields the same empty instance as {}.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString(): String = buildString(66) {
            append("GeneratedJsonAdapter(").append("OnboardAccountToStarMutationRequestVariables")
            .append(')') }

    override
            fun fromJson(reader: JsonReader): OnboardAccountToStarMutationRequestVariables {
        // Input that is not an object fails at beginObject, while any object is accepted whatever
        // it contains.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OnboardAccountToStarMutationRequestVariables(
                )
    }

    override
            fun toJson(writer: JsonWriter, value_: OnboardAccountToStarMutationRequestVariables?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes {} with no members.
        writer.beginObject()
        writer.endObject()
    }
}
