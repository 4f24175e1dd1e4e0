/*
 * Converts ServiceTiming objects to and from JSON objects through Moshi, using the same
 * name-matching loop as the other adapter. Both fields, requestStart and requestEnd, are required
 * ints, and one int adapter reads and writes both of them.
 */
package com.jalnovo.sdk.internal.telemetry.dust.edge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ServiceTimingJsonAdapter(moshi: Moshi) : JsonAdapter<ServiceTiming>() {
    private val options: JsonReader.Options = JsonReader.Options.of("requestStart", "requestEnd")

    /**
     * This one adapter serves both fields because they share the Int type.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, kotlin.collections.emptySet(), "requestStart")

    /**
     * The capacity of 35 is 21 characters for the prefix, 13 for "ServiceTiming" and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ServiceTiming").append(')') }

    override fun fromJson(reader: JsonReader): ServiceTiming {
        reader.beginObject()
        var requestStart: Int? = null
        var requestEnd: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for either field throws unexpectedNull, naming that field.
                0 -> requestStart = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("requestStart", "requestStart", reader)
                1 -> requestEnd = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("requestEnd", "requestEnd", reader)
            }
        }
        reader.endObject()
        // For example, {"requestStart":5,"x":1} skips x and then throws missingProperty for
        // requestEnd, while {"requestStart":5,"requestEnd":9} builds ServiceTiming(5, 9).
        return ServiceTiming(requestStart = requestStart ?: throw
        Util.missingProperty("requestStart", "requestStart", reader), requestEnd = requestEnd ?:
        throw Util.missingProperty("requestEnd", "requestEnd", reader))
    }

    override fun toJson(writer: JsonWriter, value_: ServiceTiming?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("requestStart")
        intAdapter.toJson(writer, value_.requestStart)
        writer.name("requestEnd")
        intAdapter.toJson(writer, value_.requestEnd)
        writer.endObject()
    }
}
