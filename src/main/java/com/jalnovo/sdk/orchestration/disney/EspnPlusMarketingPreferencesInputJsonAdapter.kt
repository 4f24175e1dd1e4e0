/*
 * Converts EspnPlusMarketingPreferencesInput to and from JSON, where the subscribed flag is
 * mandatory. fromJson reads into a nullable local, skips unknown keys, throws inside the loop when
 * the value is JSON null, and throws again after the object closes if the key never appeared.
 * toJson writes the flag unconditionally.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EspnPlusMarketingPreferencesInputJsonAdapter(moshi: Moshi) :
    JsonAdapter<EspnPlusMarketingPreferencesInput>() {
    private val options: JsonReader.Options = JsonReader.Options.of("subscribed")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "subscribed")

    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("EspnPlusMarketingPreferencesInput").append(')')
    }

    override fun fromJson(reader: JsonReader): EspnPlusMarketingPreferencesInput {
        // Nullable so an absent key can be told apart from false: {"subscribed": null} fails in
        // the loop, while {} fails below.
        var subscribed: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    // subscribed
                    subscribed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "subscribed", "subscribed", reader
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The missing-key check runs only after endObject, so the whole object is consumed before
        // the error is raised.
        return EspnPlusMarketingPreferencesInput(
            subscribed = subscribed ?: throw Util.missingProperty(
                "subscribed", "subscribed", reader
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value_: EspnPlusMarketingPreferencesInput?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("subscribed")
        booleanAdapter.toJson(writer, value_.subscribed)
        writer.endObject()
    }
}
