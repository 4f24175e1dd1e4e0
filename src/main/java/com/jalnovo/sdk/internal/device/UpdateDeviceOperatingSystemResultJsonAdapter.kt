/*
 * Reads and writes UpdateDeviceOperatingSystemResult as a JSON object with one boolean key,
 * accepted, and uses Moshi's Boolean adapter for the value. fromJson loops over the object's keys,
 * keeps the last accepted value and skips all other keys. It requires accepted to be both present
 * and non-null.
 */
package com.jalnovo.sdk.internal.device

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateDeviceOperatingSystemResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UpdateDeviceOperatingSystemResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "accepted"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "accepted")

    public override fun toString(): String = buildString(55) {
            append("GeneratedJsonAdapter(").append("UpdateDeviceOperatingSystemResult").append(')') }

    public override fun fromJson(reader: JsonReader): UpdateDeviceOperatingSystemResult {
        var accepted: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for accepted throws unexpectedNull; a missing key is handled
                // after the loop instead.
                0 -> {
                    // accepted
                    accepted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accepted",
                            "accepted", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // accepted stays null when the key never appeared, so input {} throws missingProperty
        // rather than defaulting to false.
        return UpdateDeviceOperatingSystemResult(
                accepted = accepted ?: throw Util.missingProperty("accepted", "accepted", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: UpdateDeviceOperatingSystemResult?) {
        // The adapter writes exactly {"accepted": true} or {"accepted": false}; a null value
        // throws instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accepted")
        booleanAdapter.toJson(writer, value_.accepted)
        writer.endObject()
    }
}
