/*
 * Reads and writes RequestLicensePlateMutationRequestVariables, which has no properties. fromJson
 * requires a JSON object, skips every member inside it and returns a new instance. toJson writes
 * an empty object for any non-null value.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class RequestLicensePlateMutationRequestVariablesJsonAdapter(moshi: Moshi) :
        JsonAdapter<RequestLicensePlateMutationRequestVariables>() {
    /**
     * With no names in the table, selectName returns -1 for every key, so every member goes to the
     * skip branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString(): String = buildString(65) {
            append("GeneratedJsonAdapter(").append("RequestLicensePlateMutationRequestVariables").append(')') }

    override fun fromJson(reader: JsonReader): RequestLicensePlateMutationRequestVariables {
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well keeps the reader on the next name, whatever the
                    // value's type.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RequestLicensePlateMutationRequestVariables(
        )
    }

    override fun toJson(writer: JsonWriter, value_: RequestLicensePlateMutationRequestVariables?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // No members are written, so the output is always {}.
        writer.beginObject()
        writer.endObject()
    }
}
