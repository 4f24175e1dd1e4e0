/*
 * Reads and writes DeviceGrant as a two-key JSON object for Moshi. Reading fills locals, skips
 * unknown keys and requires both values once the object ends; writing emits assertion, then
 * grantType.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter class for Moshi Serialization of JSON
 */
class DeviceGrantJsonAdapter(moshi: Moshi) : JsonAdapter<DeviceGrant>() {
    /**
     * Index 0 maps to assertion and 1 to grantType in the when branches of fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "assertion",
        "grantType"
    )

    /**
     * This one String adapter serves both keys.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "assertion")

    override fun toString(): String =
        buildString(33) {
            append("GeneratedJsonAdapter(")
            append("DeviceGrant")
            append(')')
        }

    override fun fromJson(reader: JsonReader): DeviceGrant {
        var assertion: String? = null
        var grantType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for either key throws unexpectedNull during reading.
                0 -> assertion = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("assertion", "assertion", reader)
                1 -> grantType = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("grantType", "grantType", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If both keys are absent, the error names assertion because it is checked first.
        return DeviceGrant(
            assertion = assertion
                ?: throw Util.missingProperty("assertion", "assertion", reader),
            grantType = grantType
                ?: throw Util.missingProperty("grantType", "grantType", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DeviceGrant?) {
        if (value_ == null) {
            // Writing a null grant requires wrapping with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("assertion")
        stringAdapter.toJson(writer, value_.assertion)
        writer.name("grantType")
        stringAdapter.toJson(writer, value_.grantType)
        writer.endObject()
    }
}
