/*
 * Converts RequestPreAuthResult to and from a JSON object with one boolean key, "accepted".
 * fromJson walks the object's names against the options table, stores the value in a local
 * nullable, and checks for it only after the object closes. toJson writes that single key. In both
 * directions the boolean is handled by an adapter fetched from the Moshi instance when this
 * adapter is built.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

/**
 * ```
 * // GENERATED CODE - DO NOT MODIFY BY HAND
 * ```
 */
internal class RequestPreAuthResultJsonAdapter(moshi: Moshi) : JsonAdapter<RequestPreAuthResult>
    () {
    public override fun toString(): String {
        // Capacity 42 is the exact output length: 21 characters for "GeneratedJsonAdapter(", 20
        // for the class name and 1 for the closing parenthesis.
        val result = StringBuilder(42)
        result.append("GeneratedJsonAdapter(").append("RequestPreAuthResult").append(')')
        return result.toString()
    }

    /**
     * selectName returns 0 when the next name is "accepted" and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("accepted")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
            emptySet(), "accepted")

    @Throws(IOException::class)
    public override fun fromJson(reader: JsonReader): RequestPreAuthResult {
        var accepted: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails at once with a JsonDataException. A repeated key
                    // overwrites the earlier value.
                    accepted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accepted", "accepted", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The missing-key check runs after endObject, so an object with no "accepted" key fails
        // here rather than inside the loop.
        return RequestPreAuthResult(
                accepted = accepted ?: throw Util.missingProperty("accepted", "accepted", reader)
                )
    }

    @Throws(IOException::class)
    public override fun toJson(writer: JsonWriter, value_: RequestPreAuthResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accepted")
        booleanAdapter.toJson(writer, value_.accepted)
        writer.endObject()
    }
}
