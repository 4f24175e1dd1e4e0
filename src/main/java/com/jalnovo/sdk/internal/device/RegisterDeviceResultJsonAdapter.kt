/*
 * Maps RegisterDeviceResult to a JSON object whose only key is __typename, while the Kotlin
 * property is called typename. Error calls pass both names, so a failure reports the property and
 * the JSON key.
 */
package com.jalnovo.sdk.internal.device

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RegisterDeviceResultJsonAdapter(moshi: Moshi) : JsonAdapter<RegisterDeviceResult>() {

    /**
     * Matching uses the JSON name __typename, not the property name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "__typename"
    )
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "typename")

    override fun toString(): String =
        buildString(42) {
            append("GeneratedJsonAdapter(")
            append("RegisterDeviceResult")
            append(')')
        }

    override fun fromJson(reader: JsonReader): RegisterDeviceResult {
        reader.beginObject()
        var typename: String? = null
        while (reader.hasNext()) {
            // Every key other than __typename is skipped, so larger result objects still parse
            // down to this one field.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> typename = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("typename", "__typename", reader)
            }
        }
        reader.endObject()
        return RegisterDeviceResult(
            typename = typename ?: throw Util.missingProperty("typename", "__typename",
                    reader)
        )
    }

    /**
     * Null values are rejected here; callers that need nullable output wrap the adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: RegisterDeviceResult?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in " +
                    ".nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("__typename")
        stringAdapter.toJson(writer, value.typename)
        writer.endObject()
    }
}
