/*
 * Converts ServiceResponse objects to and from JSON objects through Moshi. fromJson reads names in
 * any order and matches each against options by index, giving its value to one of three adapters
 * fetched once from the Moshi instance. Names it does not know are skipped. roundTripTime is the
 * only required field, and every other field stays null when absent. toJson writes the six names
 * in one fixed order.
 */
package com.jalnovo.sdk.internal.telemetry.dust.edge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ServiceResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ServiceResponse>() {
    /**
     * The position of each name here is the index that selectName returns, so it must match the
     * when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("statusCode", "requestId",
            "roundTripTime", "region", "cloudFrontPop", "cloudFrontId")

    /**
     * Built from the boxed Integer class so that the Kotlin type can hold null, unlike intAdapter,
     * which is built from the primitive int class.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, kotlin.collections.emptySet(), "statusCode")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "requestId")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, kotlin.collections.emptySet(), "roundTripTime")

    /**
     * The capacity of 37 is the exact length of the result: 21 characters for the prefix, 15 for
     * "ServiceResponse" and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ServiceResponse").append(')') }

    override fun fromJson(reader: JsonReader): ServiceResponse {
        reader.beginObject()
        // Every local starts as null, so after the loop null means the name never appeared or was
        // given a JSON null.
        var statusCode: Int? = null
        var requestId: String? = null
        var roundTripTime: Int? = null
        var region: String? = null
        var cloudFrontPop: String? = null
        var cloudFrontId: String? = null
        while (reader.hasNext()) {
            // If a name repeats, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> statusCode = nullableIntAdapter.fromJson(reader)
                1 -> requestId = nullableStringAdapter.fromJson(reader)
                // An explicit null for roundTripTime fails here with unexpectedNull, while a
                // missing roundTripTime fails only after the loop, with missingProperty.
                2 -> roundTripTime = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("roundTripTime", "roundTripTime", reader)
                3 -> region = nullableStringAdapter.fromJson(reader)
                4 -> cloudFrontPop = nullableStringAdapter.fromJson(reader)
                5 -> cloudFrontId = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // For example, {"statusCode":200,"roundTripTime":12} yields a response with roundTripTime
        // 12 and the other four fields null, but {"statusCode":200} throws missingProperty for
        // roundTripTime.
        return ServiceResponse(
                statusCode = statusCode,
                requestId = requestId,
                roundTripTime = roundTripTime ?: throw Util.missingProperty("roundTripTime", "roundTripTime", reader),
                region = region,
                cloudFrontPop = cloudFrontPop,
                cloudFrontId = cloudFrontId
        )
    }

    override fun toJson(writer: JsonWriter, value_: ServiceResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("statusCode")
        nullableIntAdapter.toJson(writer, value_.statusCode)
        writer.name("requestId")
        nullableStringAdapter.toJson(writer, value_.requestId)
        writer.name("roundTripTime")
        intAdapter.toJson(writer, value_.roundTripTime)
        writer.name("region")
        nullableStringAdapter.toJson(writer, value_.region)
        writer.name("cloudFrontPop")
        nullableStringAdapter.toJson(writer, value_.cloudFrontPop)
        writer.name("cloudFrontId")
        nullableStringAdapter.toJson(writer, value_.cloudFrontId)
        writer.endObject()
    }
}
