/*
 * Reads and writes RequestPreAuthResultWrapper as a JSON object whose only known key,
 * "requestPreAuth", holds a nested object. The nested value is decoded and encoded by whatever
 * adapter Moshi returns for RequestPreAuthResult. For example,
 * {"requestPreAuth":{"accepted":true}} passes through this adapter and then that one. Unknown keys
 * are skipped. The known key must be present with a non-null value, or reading fails.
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
internal class RequestPreAuthResultWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<RequestPreAuthResultWrapper>() {
    public override fun toString(): String {
        // 49 = 21 for "GeneratedJsonAdapter(", plus 27 for the class name, plus 1 for ")".
        val result = StringBuilder(49)
        result.append("GeneratedJsonAdapter(").append("RequestPreAuthResultWrapper").append(')')
        return result.toString()
    }

    /**
     * Index 0 from selectName means "requestPreAuth". Any other key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("requestPreAuth")

    private val requestPreAuthResultAdapter: JsonAdapter<RequestPreAuthResult> =
            moshi.adapter<RequestPreAuthResult>(RequestPreAuthResult::class.java, emptySet(),
            "requestPreAuth")

    @Throws(IOException::class)
    public override fun fromJson(reader: JsonReader): RequestPreAuthResultWrapper {
        var requestPreAuth: RequestPreAuthResult? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null nested value throws immediately. If the key repeats, the last
                    // occurrence wins.
                    requestPreAuth = requestPreAuthResultAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("requestPreAuth", "requestPreAuth", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes a whole value, including nested objects or arrays, so the
                    // reader stays aligned on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached only after the whole object is read. If "requestPreAuth" never appeared, a
        // JsonDataException names it as missing.
        return RequestPreAuthResultWrapper(
                requestPreAuth = requestPreAuth ?: throw Util.missingProperty("requestPreAuth",
                        "requestPreAuth", reader)
                )
    }

    @Throws(IOException::class)
    public override fun toJson(writer: JsonWriter, value_: RequestPreAuthResultWrapper?) {
        // This adapter accepts only non-null values. Callers that may pass null must use
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("requestPreAuth")
        requestPreAuthResultAdapter.toJson(writer, value_.requestPreAuth)
        writer.endObject()
    }
}
