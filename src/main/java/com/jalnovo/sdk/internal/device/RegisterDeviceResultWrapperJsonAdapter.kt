/*
 * Parses and writes RegisterDeviceResultWrapper, an object whose registerDevice key holds a
 * RegisterDeviceResult. The inner object is handed to the adapter Moshi supplies for that type.
 * Reading rejects a null value inside the loop and an absent key after it, and writing emits the
 * single key.
 */
package com.jalnovo.sdk.internal.device

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RegisterDeviceResultWrapperJsonAdapter(moshi: Moshi) :
    JsonAdapter<RegisterDeviceResultWrapper>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "registerDevice"
    )
    /**
     * Fetched once at construction and reused for every nested read and write.
     */
    private val registerDeviceResultAdapter: JsonAdapter<RegisterDeviceResult> =
        moshi.adapter<RegisterDeviceResult>(RegisterDeviceResult::class.java, emptySet(), "registerDevice")

    override fun toString(): String =
        buildString(49) {
            append("GeneratedJsonAdapter(")
            append("RegisterDeviceResultWrapper")
            append(')')
        }

    override fun fromJson(reader: JsonReader): RegisterDeviceResultWrapper {
        reader.beginObject()
        var registerDevice: RegisterDeviceResult? = null
        // If registerDevice appears twice the last value wins; unknown keys are skipped with their
        // values.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> registerDevice = registerDeviceResultAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("registerDevice", "registerDevice", reader)
            }
        }
        reader.endObject()
        // An absent registerDevice throws missingProperty with the key and reader path; a null was
        // already rejected inside the loop.
        return RegisterDeviceResultWrapper(
            registerDevice = registerDevice ?: throw Util.missingProperty("registerDevice",
                    "registerDevice", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RegisterDeviceResultWrapper?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in " +
                    ".nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("registerDevice")
        registerDeviceResultAdapter.toJson(writer, value.registerDevice)
        writer.endObject()
    }
}
