/*
 * Reads and writes EspnPlus as JSON with one optional key, passing the nested value to the adapter
 * Moshi supplies for CommunicationSettings. fromJson fills a local while scanning the object,
 * skips unknown keys, and builds the model only after the closing brace. toJson always emits the
 * communicationSettings key, even when its value is null, so output never omits it.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EspnPlusJsonAdapter(moshi: Moshi) : JsonAdapter<EspnPlus>() {
    /**
     * Holds one name, so selectName returns 0 for communicationSettings and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("communicationSettings")

    private val nullableCommunicationSettingsAdapter: JsonAdapter<CommunicationSettings?> =
        moshi.adapter(CommunicationSettings::class.java, emptySet(), "communicationSettings")

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("EspnPlus").append(')')
    }

    override fun fromJson(reader: JsonReader): EspnPlus {
        // An absent key leaves this null, so {} parses to EspnPlus(null) without error.
        var communicationSettings: CommunicationSettings? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    // communicationSettings
                    communicationSettings = nullableCommunicationSettingsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both name and value must be skipped to keep the reader positioned at the
                    // next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return EspnPlus(
            communicationSettings = communicationSettings,
        )
    }

    override fun toJson(writer: JsonWriter, value_: EspnPlus?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("communicationSettings")
        nullableCommunicationSettingsAdapter.toJson(writer, value_.communicationSettings)
        writer.endObject()
    }
}
