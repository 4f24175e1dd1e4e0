/*
 * Converts an Invoice to and from a JSON object through Moshi. Reading walks the object's keys
 * once, matches each key by position against a fixed name table, and passes the value to a
 * delegate adapter for String, BigDecimal or PaymentMethod. Writing emits all twelve keys in table
 * order through the same delegates. The table and the delegates are built once in the constructor
 * and never change, so one instance can serve many calls.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.math.BigDecimal

class InvoiceJsonAdapter(moshi: Moshi): JsonAdapter<Invoice>() {
    /**
     * The position of each key here is the index selectName returns: actualExecutionDate is 0 and
     * unitPrice is 11. The when branches in fromJson must stay in step with this list if a key is
     * added or moved.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("actualExecutionDate",
        "currency",
        "discountAmount",
        "expectedExecutionDate",
        "invoiceStatus",
        "invoiceStatusMessage",
        "originalExpectedExecutionDate",
        "paymentMethod",
        "subTotalAmount",
        "taxAmount",
        "totalAmount",
        "unitPrice")

    /**
     * One String adapter serves all five text fields; the field name passed in is used only when
     * Moshi reports a failed lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "actualExecutionDate")

    /**
     * Resolved eagerly at construction, like the other delegates, so a missing adapter fails when
     * this class is created, not partway through parsing.
     */
    private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> = moshi.adapter(BigDecimal::class.java,
        emptySet(), "discountAmount")

    /**
     * PaymentMethod is an interface, which Moshi cannot build an adapter for by reflection, so the
     * Moshi given here must already provide one that picks the concrete type, such as
     * KlarnaPayment.
     */
    private val nullablePaymentMethodAdapter: JsonAdapter<PaymentMethod?> =
        moshi.adapter(PaymentMethod::class.java, emptySet(), "paymentMethod")

    /**
     * A capacity of 29 is the exact result length, 21 + 7 + 1 characters, so the builder never has
     * to grow.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Invoice").append(')')
    }

    /**
     * Every local starts as null, so an absent key leaves its property null. A repeated key is
     * simply reassigned, so its last value wins.
     */
    override fun fromJson(reader: JsonReader): Invoice {
        var actualExecutionDate: String? = null
        var currency: String? = null
        var discountAmount: BigDecimal? = null
        var expectedExecutionDate: String? = null
        var invoiceStatus: String? = null
        var invoiceStatusMessage: String? = null
        var originalExpectedExecutionDate: String? = null
        var paymentMethod: PaymentMethod? = null
        var subTotalAmount: BigDecimal? = null
        var taxAmount: BigDecimal? = null
        var totalAmount: BigDecimal? = null
        var unitPrice: BigDecimal? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Each matched branch lets its delegate consume the value and advance the reader, so
            // the next pass of the loop starts at a name again.
            when (reader.selectName(options)) {
                0 -> actualExecutionDate = nullableStringAdapter.fromJson(reader)
                1 -> currency = nullableStringAdapter.fromJson(reader)
                2 -> discountAmount = nullableBigDecimalAdapter.fromJson(reader)
                3 -> expectedExecutionDate = nullableStringAdapter.fromJson(reader)
                4 -> invoiceStatus = nullableStringAdapter.fromJson(reader)
                5 -> invoiceStatusMessage = nullableStringAdapter.fromJson(reader)
                6 ->originalExpectedExecutionDate = nullableStringAdapter.fromJson(reader)
                7 -> paymentMethod = nullablePaymentMethodAdapter.fromJson(reader)
                8 -> subTotalAmount = nullableBigDecimalAdapter.fromJson(reader)
                9 -> taxAmount = nullableBigDecimalAdapter.fromJson(reader)
                10 -> totalAmount = nullableBigDecimalAdapter.fromJson(reader)
                11 -> unitPrice = nullableBigDecimalAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The closing brace must come next here; any other token makes the reader throw.
        reader.endObject()

        return Invoice(actualExecutionDate = actualExecutionDate,
            currency = currency,
            discountAmount = discountAmount,
            expectedExecutionDate = expectedExecutionDate,
            invoiceStatus = invoiceStatus,
            invoiceStatusMessage = invoiceStatusMessage,
            originalExpectedExecutionDate = originalExpectedExecutionDate,
            paymentMethod = paymentMethod,
            subTotalAmount = subTotalAmount,
            taxAmount = taxAmount,
            totalAmount = totalAmount,
            unitPrice = unitPrice
            )
    }

    /**
     * Null is refused instead of being written as JSON null; wrapping this adapter with nullSafe()
     * handles null before this method runs.
     */
    override fun toJson(writer: JsonWriter, value_: Invoice?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in table order, which makes the output order stable; fromJson accepts
        // any key order.
        writer.beginObject()
        writer.name("actualExecutionDate")
        nullableStringAdapter.toJson(writer, value_.actualExecutionDate)
        writer.name("currency")
        nullableStringAdapter.toJson(writer, value_.currency)
        writer.name("discountAmount")
        nullableBigDecimalAdapter.toJson(writer, value_.discountAmount)
        writer.name("expectedExecutionDate")
        nullableStringAdapter.toJson(writer, value_.expectedExecutionDate)
        writer.name("invoiceStatus")
        nullableStringAdapter.toJson(writer, value_.invoiceStatus)
        writer.name("invoiceStatusMessage")
        nullableStringAdapter.toJson(writer, value_.invoiceStatusMessage)
        writer.name("originalExpectedExecutionDate")
        nullableStringAdapter.toJson(writer, value_.originalExpectedExecutionDate)
        writer.name("paymentMethod")
        nullablePaymentMethodAdapter.toJson(writer, value_.paymentMethod)
        writer.name("subTotalAmount")
        nullableBigDecimalAdapter.toJson(writer, value_.subTotalAmount)
        writer.name("taxAmount")
        nullableBigDecimalAdapter.toJson(writer, value_.taxAmount)
        writer.name("totalAmount")
        nullableBigDecimalAdapter.toJson(writer, value_.totalAmount)
        writer.name("unitPrice")
        nullableBigDecimalAdapter.toJson(writer, value_.unitPrice)
        writer.endObject()
    }
}
