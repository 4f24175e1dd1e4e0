/*
 * Reads and writes SessionLiveAndUnratedContent as a JSON object with the single key "enabled",
 * delegating the value to Moshi's primitive boolean adapter. Unknown keys are skipped, and a null
 * or missing flag throws, so every decoded instance carries a real value.
 */
package com.jalnovo.sdk.orchestration.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SessionLiveAndUnratedContentJsonAdapter(moshi: Moshi) : JsonAdapter<SessionLiveAndUnratedContent>() {
    private val options = JsonReader.Options.of("enabled")
    private val booleanAdapter = moshi
        .adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "enabled")

    override fun fromJson(reader: JsonReader): SessionLiveAndUnratedContent {
        var enabled: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null throws here at once; if the key repeats, the last value wins.
                0 -> enabled = booleanAdapter
                    .fromJson(reader) ?: throw Util.unexpectedNull("enabled", "enabled", reader)
            }
        }
        reader.endObject()
        // Absence is caught only here, so an empty object {} throws a missing-property error.
        return SessionLiveAndUnratedContent(enabled ?: throw Util.missingProperty("enabled", "enabled", reader))
    }

    override fun toJson(writer: JsonWriter, value_: SessionLiveAndUnratedContent?) {
        // Writing a null instance throws; wrap with nullSafe() to allow nulls.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enabled")
        booleanAdapter.toJson(writer, value_.enabled)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 50 matches "GeneratedJsonAdapter(" (21) plus the 28-character class name plus
        // ')'.
        return StringBuilder(50).append("GeneratedJsonAdapter(").append("SessionLiveAndUnratedContent")
            .append(')').toString()
    }
}
