/*
 * Converts RedeemOffDeviceGrantInput to and from JSON, splitting its four fields between a
 * non-null string adapter, a nullable string adapter and a nullable OffDeviceRedemptionFlow
 * adapter obtained from Moshi. fromJson collects values into locals while scanning keys in any
 * order, skips unknown keys, and checks the two required fields only when the object closes.
 * toJson writes all four keys in declaration order, the optional ones included.
 */
package com.jalnovo.sdk.orchestration.internal.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class RedeemOffDeviceGrantInputJsonAdapter(moshi: Moshi) : JsonAdapter<RedeemOffDeviceGrantInput>() {
    private val options: JsonReader.Options = JsonReader.Options.of("offDeviceGrant", "refreshToken", "actionGrant",
            "offDeviceRedemptionFlow")

    /**
     * Shared by offDeviceGrant and refreshToken; both are non-null, so a null from this adapter is
     * turned into an error by the caller.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
            String::class.java,
            emptySet(), "offDeviceGrant")

    /**
     * Built from the same String lookup as stringAdapter, but typed nullable so a JSON null for
     * actionGrant reads back as null without error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
            String::class.java,
            emptySet(), "actionGrant")

    private val nullableOffDeviceRedemptionFlowAdapter: JsonAdapter<OffDeviceRedemptionFlow?> =
            moshi.adapter(OffDeviceRedemptionFlow::class.java, emptySet(), "offDeviceRedemptionFlow")

    override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("RedeemOffDeviceGrantInput").append(')')
        }

    override fun fromJson(reader: JsonReader): RedeemOffDeviceGrantInput {
        var offDeviceGrant: String? = null
        var refreshToken: String? = null
        var actionGrant: String? = null
        var offDeviceRedemptionFlow: OffDeviceRedemptionFlow? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> offDeviceGrant = stringAdapter.fromJson(reader) ?: throw unexpectedNull("offDeviceGrant",
                        "offDeviceGrant", reader)

                1 -> refreshToken = stringAdapter.fromJson(reader) ?: throw unexpectedNull("refreshToken",
                        "refreshToken", reader)

                // For the optional keys, an explicit null and an absent key both leave the value
                // null, so the two cases cannot be told apart after parsing.
                2 -> actionGrant = nullableStringAdapter.fromJson(reader)

                3 -> offDeviceRedemptionFlow = nullableOffDeviceRedemptionFlowAdapter.fromJson(reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked only here, after endObject; for example {"refreshToken":"r"}
        // is read completely and then fails with missingProperty for offDeviceGrant.
        return RedeemOffDeviceGrantInput(
                offDeviceGrant = offDeviceGrant ?: throw missingProperty("offDeviceGrant", "offDeviceGrant", reader),
                refreshToken = refreshToken ?: throw missingProperty("refreshToken", "refreshToken", reader),
                actionGrant = actionGrant,
                offDeviceRedemptionFlow = offDeviceRedemptionFlow)
    }

    override fun toJson(writer: JsonWriter, value_: RedeemOffDeviceGrantInput?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("offDeviceGrant")
        stringAdapter.toJson(writer, value_.offDeviceGrant)
        writer.name("refreshToken")
        stringAdapter.toJson(writer, value_.refreshToken)
        // Null optional values are still named; whether they appear as null or are dropped depends
        // on the writer's serializeNulls setting.
        writer.name("actionGrant")
        nullableStringAdapter.toJson(writer, value_.actionGrant)
        writer.name("offDeviceRedemptionFlow")
        nullableOffDeviceRedemptionFlowAdapter.toJson(writer, value_.offDeviceRedemptionFlow)
        writer.endObject()
    }
}
