/*
 * Converts UpdateTaxIdResultWrapper to and from a JSON object whose "updateTaxId" key holds an
 * UpdateTaxIdResult, passing that nested object to the adapter Moshi supplies. Input
 * {"updateTaxId":{"accepted":true}} yields a wrapper whose result has accepted true. Unknown keys
 * are skipped when reading, and writing emits only "updateTaxId".
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateTaxIdResultWrapperJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdateTaxIdResultWrapper>() {

    private val options: JsonReader.Options = JsonReader.Options.of("updateTaxId")
    private val updateTaxIdResultAdapter: JsonAdapter<UpdateTaxIdResult> =
        moshi.adapter(UpdateTaxIdResult::class.java, emptySet(), "updateTaxId")

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): UpdateTaxIdResultWrapper {
        var updateTaxId: UpdateTaxIdResult? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Option index 0 is "updateTaxId". A null nested value throws at once rather than
            // waiting for the missing-key check.
            when (reader.selectName(options)) {
                0 -> updateTaxId = updateTaxIdResultAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("updateTaxId", "updateTaxId", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This runs after endObject, so the whole object has been consumed. An absent key throws
        // here instead of producing a wrapper.
        return UpdateTaxIdResultWrapper(
            updateTaxId = updateTaxId
                ?: throw Util.missingProperty("updateTaxId", "updateTaxId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdateTaxIdResultWrapper?) {
        // Null is refused rather than written. Callers that need JSON null must wrap this adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("updateTaxId")
        updateTaxIdResultAdapter.toJson(writer, value_.updateTaxId)
        writer.endObject()
    }

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("UpdateTaxIdResultWrapper").append(')')
    }
}
