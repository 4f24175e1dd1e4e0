/*
 * Converts Trial to and from a one-key JSON object with Moshi's streaming reader and writer. When
 * reading, duration must be present and non-null, and any other key is skipped.
 */
package com.jalnovo.sdk.subscriber

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TrialJsonAdapter(moshi: Moshi) : JsonAdapter<Trial>() {
    private val options: JsonReader.Options = JsonReader.Options.of("duration")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "duration")

    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Trial").append(')')
    }

    override fun fromJson(reader: JsonReader): Trial {
        reader.beginObject()
        var duration: String? = null

        while(reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A null from the delegate fails immediately with unexpectedNull, while a
                    // duration that is missing altogether is caught after the loop.
                    duration = stringAdapter.fromJson(reader)
                    if (duration == null) {
                        throw Util.unexpectedNull("duration", "duration", reader)
                    }
                }
            }
        }
        reader.endObject()

        // For example, {"length":"7d"} skips length, leaves duration null and fails here with
        // missingProperty.
        if (duration == null) {
            throw Util.missingProperty("duration", "duration", reader)
        }

        return Trial(duration)
    }

    override fun toJson(writer: JsonWriter, value_: Trial?) {
        // A null Trial is refused instead of being written as JSON null, and a non-null one always
        // produces exactly the duration name.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("duration")
        this.stringAdapter.toJson(writer, value_.duration)
        writer.endObject()
    }
}
