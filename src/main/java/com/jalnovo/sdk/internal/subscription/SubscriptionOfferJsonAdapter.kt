/*
 * Converts SubscriptionOffer to and from a JSON object with the string fields campaignCode and
 * voucherCode, sharing one nullable string adapter for both fields in each direction. The object
 * is built only after endObject, once every key has been read.
 */
package com.jalnovo.sdk.internal.subscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused", "SpellCheckingInspection")
class SubscriptionOfferJsonAdapter(moshi: Moshi) : JsonAdapter<SubscriptionOffer>() {
    /**
     * selectName returns a name's index in this list, so this order fixes the 0 and 1 branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("campaignCode", "voucherCode")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "campaignCode")

    override fun toString(): String = "GeneratedJsonAdapter(" + "SubscriptionOffer" + ')'.toString()

    override fun fromJson(reader: JsonReader): SubscriptionOffer {
        reader.beginObject()
        // A key that never appears leaves its field null, and a repeated key keeps the last value
        // read.
        var campaignCode: String? = null
        var voucherCode: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped name then value, so extra server fields don't break
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> campaignCode = nullableStringAdapter.fromJson(reader)
                1 -> voucherCode = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return SubscriptionOffer(campaignCode, voucherCode)
    }

    override fun toJson(writer: JsonWriter, value_: SubscriptionOffer?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("campaignCode")
        nullableStringAdapter.toJson(writer, value_.campaignCode)
        writer.name("voucherCode")
        nullableStringAdapter.toJson(writer, value_.voucherCode)
        writer.endObject()
    }
}
