/*
 * Converts AffiliateTrackingInput to and from a JSON object with three optional string fields.
 * fromJson matches each key against options and stores its value in a local, then builds the class
 * once the object closes. toJson always writes all three names in the same fixed order.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
class AffiliateTrackingInputJsonAdapter(moshi: Moshi) :
        JsonAdapter<AffiliateTrackingInput>() {
    private val options: JsonReader.Options = JsonReader.Options.of("affiliateId",
            "partnerId", "source")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "affiliateId")

    /**
     * Capacity 44 is the exact length of the result: 21 characters of prefix, 22 of class name and
     * one closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("AffiliateTrackingInput").append(')')
    }

    override fun fromJson(reader: JsonReader): AffiliateTrackingInput {
        reader.beginObject()
        var affiliateId: String? = null
        var partnerId: String? = null
        var source: String? = null
        while (reader.hasNext()) {
            // The index follows the order of names in options. A repeated key overwrites the
            // earlier value, and a missing key leaves the field null.
            when (reader.selectName(options)) {
                0 -> affiliateId = nullableStringAdapter.fromJson(reader)
                1 -> partnerId = nullableStringAdapter.fromJson(reader)
                2 -> source = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are consumed and ignored, so extra fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AffiliateTrackingInput(
                affiliateId = affiliateId,
                partnerId = partnerId,
                source = source
        )
    }

    override fun toJson(writer: JsonWriter, value_: AffiliateTrackingInput?) {
        // A null object is rejected here rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("affiliateId")
        nullableStringAdapter.toJson(writer, value_.affiliateId)
        writer.name("partnerId")
        nullableStringAdapter.toJson(writer, value_.partnerId)
        writer.name("source")
        nullableStringAdapter.toJson(writer, value_.source)
        writer.endObject()
    }
}
