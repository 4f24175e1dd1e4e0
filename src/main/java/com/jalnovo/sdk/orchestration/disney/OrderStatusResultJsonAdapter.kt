/*
 * Converts OrderStatusResult to and from a JSON object with one required status field, handing the
 * enum conversion to the OrderStatus adapter from Moshi. A missing or null status throws instead
 * of producing a result.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class OrderStatusResultJsonAdapter(moshi: Moshi) : JsonAdapter<OrderStatusResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("status")

    /**
     * Moshi's built-in enum adapter matches constant names exactly. So "Success" maps to Success,
     * while an unknown or differently cased string throws.
     */
    private val orderStatusAdapter: JsonAdapter<OrderStatus> =
            moshi.adapter(OrderStatus::class.java, emptySet(), "status")

    /**
     * 39 equals 21 prefix characters, 17 for the class name and one parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("OrderStatusResult").append(')')
    }

    override fun fromJson(reader: JsonReader): OrderStatusResult {
        reader.beginObject()
        var status: OrderStatus? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> status = orderStatusAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("status", "status", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {} status is still null here, so missingProperty is thrown.
        return OrderStatusResult(status = status ?: throw Util.missingProperty("status", "status",
                reader))
    }

    override fun toJson(writer: JsonWriter, value_: OrderStatusResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        orderStatusAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
