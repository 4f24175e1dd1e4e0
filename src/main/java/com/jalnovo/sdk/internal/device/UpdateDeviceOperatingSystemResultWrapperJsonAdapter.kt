/*
 * Maps UpdateDeviceOperatingSystemResultWrapper to and from a JSON object whose only known key,
 * updateDeviceOperatingSystem, holds a nested result object. The nested object is read and written
 * through Moshi's adapter for UpdateDeviceOperatingSystemResult. A body like
 * {"updateDeviceOperatingSystem":{"accepted":true}} therefore passes through both adapters in
 * turn.
 */
package com.jalnovo.sdk.internal.device

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateDeviceOperatingSystemResultWrapperJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UpdateDeviceOperatingSystemResultWrapper>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "updateDeviceOperatingSystem"
    )

    /**
     * The nested adapter is resolved from the Moshi instance when this adapter is constructed, not
     * on every read or write.
     */
    private val updateDeviceOperatingSystemResultAdapter:
            JsonAdapter<UpdateDeviceOperatingSystemResult> =
            moshi.adapter(UpdateDeviceOperatingSystemResult::class.java, emptySet(),
            "updateDeviceOperatingSystem")

    public override fun toString(): String = buildString(62) {
            append("GeneratedJsonAdapter(").append("UpdateDeviceOperatingSystemResultWrapper").append(')') }

    public override fun fromJson(reader: JsonReader): UpdateDeviceOperatingSystemResultWrapper {
        var updateDeviceOperatingSystem: UpdateDeviceOperatingSystemResult? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // updateDeviceOperatingSystem
                    updateDeviceOperatingSystem =
                            updateDeviceOperatingSystemResultAdapter.fromJson(reader)
                            ?: throw
                            // A JSON null under the key throws unexpectedNull instead of reaching
                            // the constructor.
                            Util.unexpectedNull("updateDeviceOperatingSystem",
                                "updateDeviceOperatingSystem", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including nested objects or arrays, so
                    // extra keys are tolerated.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The wrapper is built only after endObject; an object without the key throws
        // missingProperty.
        return UpdateDeviceOperatingSystemResultWrapper(
                updateDeviceOperatingSystem = updateDeviceOperatingSystem ?: throw
                Util.missingProperty("updateDeviceOperatingSystem",
                    "updateDeviceOperatingSystem", reader)
        )
    }

    public override fun toJson(writer: JsonWriter,
                               value_: UpdateDeviceOperatingSystemResultWrapper?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("updateDeviceOperatingSystem")
        // The nested adapter writes the inner object, so the output nests accepted one level below
        // this key.
        updateDeviceOperatingSystemResultAdapter.toJson(writer, value_.updateDeviceOperatingSystem)
        writer.endObject()
    }
}
