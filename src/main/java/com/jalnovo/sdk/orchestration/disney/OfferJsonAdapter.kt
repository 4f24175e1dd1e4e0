/*
 * Converts Offer values to and from JSON objects with four optional string members: campaignCode,
 * sessionId, voucherCode and zipCode. Reading walks the object once, matches each name against a
 * fixed option table and stores the value in a local. A member that is absent or JSON null
 * therefore leaves its field null, and a repeated name keeps its last value. Writing emits all
 * four names in a fixed order through one shared string adapter.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OfferJsonAdapter(moshi: Moshi) : JsonAdapter<Offer>() {
    /**
     * The position of each name here is the index selectName returns, so this order must match the
     * when branches in fromJson, 0 for campaignCode through 3 for zipCode.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("campaignCode", "sessionId",
            "voucherCode", "zipCode")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "campaignCode")

    /**
     * Capacity 27 is the exact length of the label: 21 prefix characters, 5 for Offer and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(27) {
            append("GeneratedJsonAdapter(").append("Offer").append(')') }

    override fun fromJson(reader: JsonReader): Offer {
        var campaignCode: String? = null
        var sessionId: String? = null
        var voucherCode: String? = null
        var zipCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> campaignCode = nullableStringAdapter.fromJson(reader)

                1 -> sessionId = nullableStringAdapter.fromJson(reader)

                2 -> voucherCode = nullableStringAdapter.fromJson(reader)

                3 -> zipCode = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Offer(
                campaignCode = campaignCode,
                sessionId = sessionId,
                voucherCode = voucherCode,
                zipCode = zipCode
        )
    }

    override fun toJson(writer: JsonWriter, value_: Offer?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("campaignCode")
        nullableStringAdapter.toJson(writer, value_.campaignCode)
        writer.name("sessionId")
        nullableStringAdapter.toJson(writer, value_.sessionId)
        writer.name("voucherCode")
        nullableStringAdapter.toJson(writer, value_.voucherCode)
        writer.name("zipCode")
        nullableStringAdapter.toJson(writer, value_.zipCode)
        writer.endObject()
    }
}
