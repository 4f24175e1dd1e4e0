/*
 * Maps GetMaturityRatingVariables to and from an empty JSON object: every incoming key is skipped
 * and a fresh instance is returned, while writing always produces {}.
 */
package com.jalnovo.sdk.orchestration.internal.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class GetMaturityRatingVariablesJsonAdapter(moshi: Moshi) : JsonAdapter<GetMaturityRatingVariables>() {
    /**
     * The empty options table means selectName never matches, so every name falls to the -1
     * branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString(): String = buildString(48) {
            append("GeneratedJsonAdapter(").append("GetMaturityRatingVariables").append(')')
        }

    override fun fromJson(reader: JsonReader): GetMaturityRatingVariables {
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetMaturityRatingVariables()
    }

    override fun toJson(writer: JsonWriter, value_: GetMaturityRatingVariables?) {
        // Null is refused rather than written as JSON null; callers that need nulls must wrap this
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }
}
