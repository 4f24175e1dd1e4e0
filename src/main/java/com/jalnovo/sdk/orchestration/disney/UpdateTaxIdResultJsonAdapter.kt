/*
 * Maps UpdateTaxIdResult to and from a JSON object with one boolean "accepted" key, using Moshi's
 * primitive boolean adapter. Reading skips unknown keys and rejects both a null and a missing
 * "accepted".
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateTaxIdResultJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateTaxIdResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("accepted")
    /**
     * The !! holds because Boolean::class always has a primitive counterpart.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "accepted")

    override fun fromJson(reader: JsonReader): UpdateTaxIdResult {
        var accepted: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null result becomes an unexpected-null error for "accepted". A repeated key
                // keeps the last value read.
                0 -> accepted = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("accepted", "accepted", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key never appeared, as in input {"other":1}, the other field is skipped and this
        // throws a missing-property error rather than defaulting to false.
        return UpdateTaxIdResult(
            accepted = accepted ?: throw Util.missingProperty("accepted", "accepted", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdateTaxIdResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accepted")
        booleanAdapter.toJson(writer, value_.accepted)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("UpdateTaxIdResult").append(')')
    }
}
