/*
 * Reads and writes SleepTimerEnabledResponse as a JSON object holding one sleepTimerEnabled field,
 * matching keys against a prebuilt options table and leaving the boolean value itself to a Moshi
 * adapter.
 */
package com.evtetec.webapp.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SleepTimerEnabledResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SleepTimerEnabledResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("sleepTimerEnabled")

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "sleepTimerEnabled")

    override fun fromJson(reader: JsonReader): SleepTimerEnabledResponse {
        var sleepTimerEnabled: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for sleepTimerEnabled and -1 for any other key; a repeated key
            // keeps the last value, and a missing one leaves null.
            when (reader.selectName(options)) {
                0 -> sleepTimerEnabled = booleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SleepTimerEnabledResponse(
                sleepTimerEnabled = sleepTimerEnabled
        )
    }

    override fun toJson(writer: JsonWriter, value_: SleepTimerEnabledResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sleepTimerEnabled")
        // The name is always written, so a null flag is handed to the boolean adapter instead of
        // the field being dropped.
        booleanAdapter.toJson(writer, value_.sleepTimerEnabled)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SleepTimerEnabledResponse)"
}
