/*
 * Converts between JSON objects and PriceOrder values through Moshi. fromJson reads each name
 * against the options table and passes its value to one of several adapters, which are built once
 * from the supplied Moshi. It keeps the results in locals, checks the five required properties
 * once the object closes, and then builds PriceOrder. toJson runs the other way, writing all nine
 * names through the same adapters.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.math.BigDecimal

/**
 * Moshi adapter for [PriceOrder].
 */
class PriceOrderJsonAdapter(moshi: Moshi) : JsonAdapter<PriceOrder>() {
    /**
     * Names matched by selectName. A name's position here is the index the when in fromJson
     * branches on, so reordering these strings without renumbering the branches would send values
     * to the wrong properties. For example, swapping orderSubTotal and orderTaxAmount would store
     * each in the other.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "adjustmentTimeLength", "adjustmentTimeUnit", "orderDiscountAmount", "orderItems", "orderSubTotal",
        "orderTaxAmount", "orderTotalAmount", "paymentRequired", "offerId"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "adjustmentTimeLength")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "adjustmentTimeUnit")
    /**
     * One BigDecimal adapter serves all four amounts. What makes them required is the null checks
     * in fromJson, not this adapter.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java, emptySet(), "orderDiscountAmount")
    /**
     * The list type is built with Types.newParameterizedType because List<OrderItems> loses its
     * type argument at runtime, and Moshi needs it to choose the element adapter.
     */
    private val listOfOrderItemsAdapter: JsonAdapter<List<OrderItems>> = moshi.adapter(Types.newParameterizedType(List::class.java, OrderItems::class.java), emptySet(), "orderItems")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "paymentRequired")

    override fun toString(): String {
        // Capacity 32 fits the result exactly: 21 characters for "GeneratedJsonAdapter(", 10 for
        // the class name and 1 for the closing parenthesis.
        return StringBuilder(32).append("GeneratedJsonAdapter(").append("PriceOrder").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): PriceOrder? {
        // Every local starts null so the checks after the loop can tell an absent property from
        // one that was read. A repeated name overwrites the earlier value.
        var adjustmentTimeLength: Int? = null
        var adjustmentTimeUnit: String? = null
        var orderDiscountAmount: BigDecimal? = null
        var orderItems: List<OrderItems>? = null
        var orderSubTotal: BigDecimal? = null
        var orderTaxAmount: BigDecimal? = null
        var orderTotalAmount: BigDecimal? = null
        var paymentRequired: Boolean? = null
        var offerId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matching index in options, or -1 for an unknown name.
            when (reader.selectName(options)) {
                0 -> adjustmentTimeLength = nullableIntAdapter.fromJson(reader)
                1 -> adjustmentTimeUnit = nullableStringAdapter.fromJson(reader)
                2 -> {
                    orderDiscountAmount = bigDecimalAdapter.fromJson(reader)
                    if (orderDiscountAmount == null) {
                        // An explicit JSON null for a required amount fails here at once, before
                        // the missing-property check is reached.
                        throw Util.unexpectedNull("orderDiscountAmount", "orderDiscountAmount", reader)
                    }
                }
                3 -> {
                    orderItems = listOfOrderItemsAdapter.fromJson(reader)
                    if (orderItems == null) {
                        throw Util.unexpectedNull("orderItems", "orderItems", reader)
                    }
                }
                4 -> {
                    orderSubTotal = bigDecimalAdapter.fromJson(reader)
                    if (orderSubTotal == null) {
                        throw Util.unexpectedNull("orderSubTotal", "orderSubTotal", reader)
                    }
                }
                5 -> {
                    orderTaxAmount = bigDecimalAdapter.fromJson(reader)
                    if (orderTaxAmount == null) {
                        throw Util.unexpectedNull("orderTaxAmount", "orderTaxAmount", reader)
                    }
                }
                6 -> {
                    orderTotalAmount = bigDecimalAdapter.fromJson(reader)
                    if (orderTotalAmount == null) {
                        throw Util.unexpectedNull("orderTotalAmount", "orderTotalAmount", reader)
                    }
                }
                7 -> paymentRequired = nullableBooleanAdapter.fromJson(reader)
                8 -> offerId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName leaves an unknown name unread, so skipName must run before
                    // skipValue. skipValue also drops nested arrays and objects.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent required properties are reported only after endObject. The four nullable
        // properties stay null without error.
        if (orderDiscountAmount == null) {
            throw Util.missingProperty("orderDiscountAmount", "orderDiscountAmount", reader)
        }
        if (orderItems == null) {
            throw Util.missingProperty("orderItems", "orderItems", reader)
        }
        if (orderSubTotal == null) {
            throw Util.missingProperty("orderSubTotal", "orderSubTotal", reader)
        }
        if (orderTaxAmount == null) {
            throw Util.missingProperty("orderTaxAmount", "orderTaxAmount", reader)
        }
        if (orderTotalAmount == null) {
            throw Util.missingProperty("orderTotalAmount", "orderTotalAmount", reader)
        }
        // The arguments are positional, so their order must match the PriceOrder constructor.
        return PriceOrder(
            adjustmentTimeLength,
            adjustmentTimeUnit,
            orderDiscountAmount,
            orderItems,
            orderSubTotal,
            orderTaxAmount,
            orderTotalAmount,
            paymentRequired,
            offerId
        )
    }

    override fun toJson(writer: JsonWriter, value_: PriceOrder?) {
        if (value_ == null) {
            // Callers who need a JSON null written wrap this adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Names are written in options order, nullable ones included. Whether a null value is
        // emitted depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("adjustmentTimeLength")
        nullableIntAdapter.toJson(writer, value_.adjustmentTimeLength)
        writer.name("adjustmentTimeUnit")
        nullableStringAdapter.toJson(writer, value_.adjustmentTimeUnit)
        writer.name("orderDiscountAmount")
        bigDecimalAdapter.toJson(writer, value_.orderDiscountAmount)
        writer.name("orderItems")
        listOfOrderItemsAdapter.toJson(writer, value_.orderItems)
        writer.name("orderSubTotal")
        bigDecimalAdapter.toJson(writer, value_.orderSubTotal)
        writer.name("orderTaxAmount")
        bigDecimalAdapter.toJson(writer, value_.orderTaxAmount)
        writer.name("orderTotalAmount")
        bigDecimalAdapter.toJson(writer, value_.orderTotalAmount)
        writer.name("paymentRequired")
        nullableBooleanAdapter.toJson(writer, value_.paymentRequired)
        writer.name("offerId")
        nullableStringAdapter.toJson(writer, value_.offerId)
        writer.endObject()
    }
}
