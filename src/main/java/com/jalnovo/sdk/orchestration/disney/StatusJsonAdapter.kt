/*
 * Converts Status values to and from JSON objects with the keys "subType" and "type" through
 * Moshi. fromJson reads keys one at a time, looks each one up by its index in options, and hands
 * the value to the matching string adapter. Keys it does not know are skipped. "type" must be
 * present and non-null, while "subType" may be absent or null. toJson always writes both keys, in
 * that fixed order.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StatusJsonAdapter(moshi: Moshi) : JsonAdapter<Status>() {
    /**
     * The index of each name here must match the branches in fromJson: 0 is subType and 1 is type,
     * so reordering this list without updating the when cases would mix up the fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("subType", "type")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "subType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "type")

    /**
     * The capacity 28 is the exact length of "GeneratedJsonAdapter(Status)": 21 + 6 + 1.
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Status").append(')')
    }

    override fun fromJson(reader: JsonReader): Status {
        var subType: String? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> subType = this.nullableStringAdapter.fromJson(reader)
                // An explicit JSON null for "type" fails here, while a missing key fails later at
                // construction. For example, {"subType":"x"} reaches the missing-property error.
                1 -> type = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The values of a repeated key overwrite each other, so the last one wins.
        return Status(
            subType = subType,
            type = type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Status?) {
        // A null value is rejected, so writing a nullable Status requires the adapter's nullSafe
        // wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("subType")
        this.nullableStringAdapter.toJson(writer, value_.subType)
        writer.name("type")
        this.stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
