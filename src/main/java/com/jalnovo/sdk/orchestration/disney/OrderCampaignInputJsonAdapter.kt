/*
 * Converts OrderCampaignInput to and from JSON, using two adapters split by nullability. The
 * non-null string adapter serves campaignCode and voucherCode, and the nullable one serves
 * redemptionCode. fromJson collects all three into nullable locals. After the object closes, it
 * checks that both required codes were seen.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class OrderCampaignInputJsonAdapter(moshi: Moshi) : JsonAdapter<OrderCampaignInput>() {
    private val options: JsonReader.Options = JsonReader.Options.of("campaignCode",
            "voucherCode", "redemptionCode")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "campaignCode")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "redemptionCode")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("OrderCampaignInput").append(')')
    }

    override fun fromJson(reader: JsonReader): OrderCampaignInput {
        reader.beginObject()
        // All locals start null so that a missing key can be detected after the loop.
        var campaignCode: String? = null
        var voucherCode: String? = null
        var redemptionCode: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for a required code fails at once, naming the field and the
                // reader path.
                0 -> campaignCode = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("campaignCode", "campaignCode", reader)
                1 -> voucherCode = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("voucherCode", "voucherCode", reader)
                // redemptionCode accepts either a null value or an absent key, and both leave it
                // null.
                2 -> redemptionCode = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"campaignCode":"A"} the loop ends with voucherCode still null, so this throws
        // missingProperty for voucherCode.
        return OrderCampaignInput(
            campaignCode = campaignCode ?: throw Util.missingProperty("campaignCode", "campaignCode",
                    reader),
            voucherCode = voucherCode ?: throw Util.missingProperty("voucherCode", "voucherCode",
                    reader),
            redemptionCode = redemptionCode
        )
    }

    override fun toJson(writer: JsonWriter, value_: OrderCampaignInput?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("campaignCode")
        stringAdapter.toJson(writer, value_.campaignCode)
        writer.name("voucherCode")
        stringAdapter.toJson(writer, value_.voucherCode)
        // redemptionCode is written even when it is null. Whether that pair appears in the output
        // depends on the writer's serializeNulls setting.
        writer.name("redemptionCode")
        nullableStringAdapter.toJson(writer, value_.redemptionCode)
        writer.endObject()
    }
}
