/*
 * Reads and writes RegisterDeviceMutationRequestVariables as a JSON object with one registerDevice
 * key. The nested value goes to whatever adapter Moshi supplies for RegisterDeviceInput. With no
 * optional field, no mask or reflective constructor is needed: the value is checked and passed
 * straight to the constructor.
 */
package com.jalnovo.sdk.internal.device

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class RegisterDeviceMutationRequestVariablesJsonAdapter(moshi: Moshi) :
    JsonAdapter<RegisterDeviceMutationRequestVariables>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "registerDevice"
    )
    private val registerDeviceInputAdapter: JsonAdapter<RegisterDeviceInput> =
        moshi.adapter<RegisterDeviceInput>(RegisterDeviceInput::class.java, emptySet(), "registerDevice")

    /**
     * Capacity 60 is the exact length: 21 for the prefix, 38 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String =
        buildString(60) {
            append("GeneratedJsonAdapter(")
            append("RegisterDeviceMutationRequestVariables")
            append(')')
        }

    override fun fromJson(reader: JsonReader): RegisterDeviceMutationRequestVariables {
        reader.beginObject()
        var registerDevice: RegisterDeviceInput? = null
        while (reader.hasNext()) {
            // 0 is registerDevice; -1 means any other key, which is skipped along with its value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null throws unexpectedNull here, while a missing key is caught
                // after the loop as missingProperty.
                0 -> registerDevice = registerDeviceInputAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("registerDevice", "registerDevice", reader)
            }
        }
        reader.endObject()
        return RegisterDeviceMutationRequestVariables(
            registerDevice = registerDevice ?: throw Util.missingProperty("registerDevice",
                    "registerDevice", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RegisterDeviceMutationRequestVariables?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in " +
                    ".nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("registerDevice")
        registerDeviceInputAdapter.toJson(writer, value.registerDevice)
        writer.endObject()
    }
}
