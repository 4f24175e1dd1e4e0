/*
 * Converts the one-field result object to and from JSON with Moshi. fromJson walks the object's
 * keys, matches each against the prepared options, skips unknown keys with their values, and reads
 * the matching value through the Boolean adapter. toJson writes the single key back. A missing or
 * null accepted value fails with an exception from Util rather than defaulting to false.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class EnableProfileAge21VerifiedWithActionGrantResultJsonAdapter(moshi: Moshi) :
    JsonAdapter<EnableProfileAge21VerifiedWithActionGrantResult>() {
    /**
     * Index 0 of these options corresponds to the 0 branch in fromJson, and selectName returns -1
     * for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("accepted")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "accepted")

    public override fun toString(): String {
        val sb = StringBuilder(69)
        sb.append("GeneratedJsonAdapter(").append("EnableProfileAge21VerifiedWithActionGrantResult").append(')')
        return sb.toString()
    }

    public override fun fromJson(reader: JsonReader): EnableProfileAge21VerifiedWithActionGrantResult {
        var accepted: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here throws instead of being stored, because the property is
                    // non-null.
                    val _fromJsonGeneratedInternal: Boolean = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accepted", "accepted", reader)
                    accepted = _fromJsonGeneratedInternal
                }
            }
        }
        reader.endObject()
        // If the key never appeared, accepted is still null and construction throws. With
        // duplicate keys, the last value wins.
        return EnableProfileAge21VerifiedWithActionGrantResult(
            accepted = accepted ?: throw Util.missingProperty("accepted", "accepted", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: EnableProfileAge21VerifiedWithActionGrantResult?) {
        // Null values are rejected. Callers writing nullable values must wrap this adapter with
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accepted")
        booleanAdapter.toJson(writer, value_.accepted)
        writer.endObject()
    }
}
