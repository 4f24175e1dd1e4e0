/*
 * Moshi adapter that reads a JSON object with "code" and "description" into a
 * DeserializedErrorReason and writes any ErrorReason back out as such an object.
 */
package com.jalnovo.sdk.service

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

class ErrorReasonAdapter : JsonAdapter<ErrorReason>() {
    /**
     * Preselected names let selectName match keys by index: 0 is code, 1 is description.
     */
    private val options = JsonReader.Options.of("code", "description")

    @FromJson
    override fun fromJson(reader: JsonReader): ErrorReason? {
        reader.beginObject()
        var code: String? = null
        var description: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> code = reader.nextString()
                1 -> description =
                    if (reader.peek() == JsonReader.Token.NULL) reader.nextNull() else reader.nextString()
                else -> {
                    // selectName returns -1 for an unknown key without consuming it, so both its
                    // name and its value must be skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Without a code the whole object maps to null, e.g. {"description":"x"} yields null
        // rather than a reason.
        return code?.let { DeserializedErrorReason(code, description) }
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: ErrorReason?) {
        writer.beginObject()
        // A null value still produces an empty object {}.
        value?.run {
            writer.name("code")
            writer.value(value.code)
            writer.name("description")
            writer.value(value.description)
        }
        writer.endObject()
    }
}
