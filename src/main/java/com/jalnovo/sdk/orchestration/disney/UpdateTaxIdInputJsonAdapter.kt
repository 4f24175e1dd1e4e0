/*
 * Converts UpdateTaxIdInput to and from a JSON object with one optional member, taxId, using
 * Moshi's String adapter. Unlike the required-field adapters, nothing here throws for a missing or
 * null value; both yield a null property.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UpdateTaxIdInputJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateTaxIdInput>() {
    private val options: JsonReader.Options = JsonReader.Options.of("taxId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "taxId")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("UpdateTaxIdInput").append(')')
    }

    public override fun fromJson(reader: JsonReader): UpdateTaxIdInput {
        var taxId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // No null check is made, so JSON null and an absent key both leave taxId null, and
                // a repeated key keeps the last value.
                0 -> taxId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UpdateTaxIdInput(
            taxId = taxId
        )
    }

    public override fun toJson(writer: JsonWriter, value_: UpdateTaxIdInput?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The name is written even for a null taxId; with serializeNulls off, Moshi's writer drops
        // that name on the null value, which gives {}.
        writer.name("taxId")
        nullableStringAdapter.toJson(writer, value_.taxId)
        writer.endObject()
    }
}
