/*
 * Converts UpdateDeviceOperatingSystemMutationRequestVariables to and from a JSON object with the
 * single key updateDeviceOperatingSystem, and hands the nested value to the Moshi adapter for
 * UpdateDeviceOperatingSystemInput. Reading keeps the field in a nullable local and skips unknown
 * keys. The object is built only after the closing brace. Writing emits the one key and delegates
 * its value to the nested adapter.
 */
package com.jalnovo.sdk.internal.device

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class UpdateDeviceOperatingSystemMutationRequestVariablesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UpdateDeviceOperatingSystemMutationRequestVariables>() {
    /**
     * selectName returns an index into this list, so 0 below means updateDeviceOperatingSystem and
     * -1 means an unknown key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "updateDeviceOperatingSystem"
    )

    private val updateDeviceOperatingSystemInputAdapter: JsonAdapter<UpdateDeviceOperatingSystemInput>
            = moshi.adapter(UpdateDeviceOperatingSystemInput::class.java, emptySet(),
            "updateDeviceOperatingSystem")

    public override fun toString(): String = buildString(73) {
            append("GeneratedJsonAdapter(").append("UpdateDeviceOperatingSystemMutationRequestVariables").append(')') }

    public override fun fromJson(reader: JsonReader):
            UpdateDeviceOperatingSystemMutationRequestVariables {
        var updateDeviceOperatingSystem: UpdateDeviceOperatingSystemInput? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // updateDeviceOperatingSystem
                    updateDeviceOperatingSystem =
                            updateDeviceOperatingSystemInputAdapter.fromJson(reader)
                            ?: throw
                            // An explicit JSON null for the key fails here with unexpectedNull,
                            // which is a different error from the key being absent.
                            Util.unexpectedNull("updateDeviceOperatingSystem",
                                "updateDeviceOperatingSystem", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key never appeared, the local is still null and missingProperty is thrown; if the
        // key appears more than once, the last value wins because each match reassigns the local.
        return UpdateDeviceOperatingSystemMutationRequestVariables(
                updateDeviceOperatingSystem = updateDeviceOperatingSystem ?: throw
                Util.missingProperty("updateDeviceOperatingSystem",
                    "updateDeviceOperatingSystem", reader)
        )
    }

    public override fun toJson(writer: JsonWriter,
                               value_: UpdateDeviceOperatingSystemMutationRequestVariables?) {
        // A null value is rejected rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("updateDeviceOperatingSystem")
        updateDeviceOperatingSystemInputAdapter.toJson(writer, value_.updateDeviceOperatingSystem)
        writer.endObject()
    }
}
