/*
 * Serializes CheckIsProfileCreationProtectedVariables as an empty JSON object. Because the class
 * has no fields, reading skips every key. Any JSON object parses into a fresh instance, and toJson
 * writes {} for every non-null value.
 */
package com.jalnovo.sdk.internal.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@OptIn(ExperimentalStdlibApi::class)
internal class CheckIsProfileCreationProtectedVariablesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CheckIsProfileCreationProtectedVariables>() {
    /**
     * With no names listed, selectName always returns -1, so every key goes to the skip branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    public override fun toString(): String = buildString(62) {
            append("GeneratedJsonAdapter(").append("CheckIsProfileCreationProtectedVariables")
        append(')')
    }

    public override fun fromJson(reader: JsonReader):
            CheckIsProfileCreationProtectedVariables {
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
        return CheckIsProfileCreationProtectedVariables()
    }

    public override fun toJson(writer: JsonWriter,
                               value_: CheckIsProfileCreationProtectedVariables?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        // The variables are written as {} rather than omitted or null.
        writer.beginObject()
        writer.endObject()
    }
}
