/*
 * Converts Redeemed objects to and from JSON with Moshi. fromJson reads keys by their index in
 * options into nullable locals and rejects JSON null for campaignCode and voucherCode. It then
 * requires both of those keys to be present. toJson writes all three keys in order through the
 * same string delegates.
 */
package com.jalnovo.sdk.subscriber

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class RedeemedJsonAdapter(
        moshi: Moshi
) : JsonAdapter<Redeemed>() {

    /**
     * Index order here drives the when branches: 0 is campaignCode, 1 is redemptionCode and 2 is
     * voucherCode.
     */
    private val options =
            JsonReader.Options.of("campaignCode", "redemptionCode", "voucherCode")

    /**
     * One non-null string delegate serves both campaignCode and voucherCode.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "campaignCode")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "redemptionCode")

    /**
     * Capacity 30 is the exact length of the result: 21 for the prefix, 8 for Redeemed and 1 for
     * the parenthesis.
     */
    override fun toString() = buildString(30) {
        append("GeneratedJsonAdapter(").append("Redeemed").append(')') }

    override fun fromJson(reader: JsonReader): Redeemed {
        var campaignCode: String? = null
        var redemptionCode: String? = null
        var voucherCode: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> campaignCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "campaignCode", "campaignCode", reader)

                // redemptionCode may be null or absent without error; a repeated key overwrites
                // the earlier value.
                1 -> redemptionCode = nullableStringAdapter.fromJson(reader)

                2 -> voucherCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "voucherCode", "voucherCode", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For {"campaignCode":"c"} the loop succeeds, and this constructor call then throws
        // missingProperty for voucherCode.
        return Redeemed(
                campaignCode = campaignCode ?:
                throw Util.missingProperty("campaignCode", "campaignCode", reader),
                redemptionCode = redemptionCode,
                voucherCode = voucherCode ?:
                throw Util.missingProperty("voucherCode", "voucherCode", reader))
    }

    override fun toJson(writer: JsonWriter, value_: Redeemed?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! " +
                    "Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("campaignCode")
        stringAdapter.toJson(writer, value_.campaignCode)

        writer.name("redemptionCode")
        nullableStringAdapter.toJson(writer, value_.redemptionCode)

        writer.name("voucherCode")
        stringAdapter.toJson(writer, value_.voucherCode)
        writer.endObject()
    }
}
