/*
 * Converts a payment record to and from a JSON object with Moshi. The constructor looks up one
 * adapter per value type from the given Moshi instance, and several fields of the same type share
 * it. fromJson reads keys in any order, matches each by its index in options, stores values in
 * locals, and builds the object only after the closing brace, checking required fields there.
 * toJson writes all twelve keys in a fixed order through the same adapters.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated Moshi JsonAdapter for KlarnaPayment.
 */
class KlarnaPaymentJsonAdapter(moshi: Moshi) : JsonAdapter<KlarnaPayment>() {
    /**
     * selectName returns each name's position in this list, from 0 for billingAddress to 11 for
     * walletId, and the when branches in fromJson depend on those numbers. Reordering or inserting
     * a name means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "billingAddress",
        "customerToken",
        "fingerprint",
        "isDefault",
        "isShared",
        "orderCode",
        "partner",
        "paymentCountry",
        "paymentMethodId",
        "type",
        "usage",
        "walletId",
    )
    private val countryOnlyBillingAddressAdapter: JsonAdapter<CountryOnlyBillingAddress> = moshi.adapter(
        CountryOnlyBillingAddress::class.java,
        emptySet(),
        "billingAddress",
    )
    /**
     * The optional text fields customerToken, fingerprint, orderCode and paymentCountry all share
     * this one adapter; the name argument only labels the lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "customerToken",
    )
    /**
     * The primitive boolean type is used for the required isDefault, while the next adapter uses
     * the boxed type so that the optional isShared can be read as null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "isDefault",
    )
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "isShared",
    )
    /**
     * The required text fields partner, paymentMethodId, type and walletId all share this adapter.
     * In fromJson, the `?: throw` after each read turns a JSON null into an error that names the
     * field.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "partner",
    )
    private val paymentMethodUsageAdapter: JsonAdapter<PaymentMethodUsage> = moshi.adapter(
        PaymentMethodUsage::class.java,
        emptySet(),
        "usage",
    )

    /**
     * A capacity of 35 fits the result exactly: 21 characters for "GeneratedJsonAdapter(", 13 for
     * the type name and 1 for ")".
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("KlarnaPayment").append(')')
    }

    /**
     * Each local stays null until its key is read. If a key appears twice, the later value
     * overwrites the earlier one. For optional fields, a missing key and an explicit JSON null
     * both end up as null.
     */
    override fun fromJson(reader: JsonReader): KlarnaPayment {
        var billingAddress: CountryOnlyBillingAddress? = null
        var customerToken: String? = null
        var fingerprint: String? = null
        var isDefault: Boolean? = null
        var isShared: Boolean? = null
        var orderCode: String? = null
        var partner: String? = null
        var paymentCountry: String? = null
        var paymentMethodId: String? = null
        var type: String? = null
        var usage: PaymentMethodUsage? = null
        var walletId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the unknown name and its whole value must be skipped so that the reader
                    // lands on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // A required key that is present but null fails right here, before the rest of the
                // object is read.
                0 -> billingAddress = countryOnlyBillingAddressAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("billingAddress", "billingAddress", reader)
                // No null check is made here, so customerToken is left null whether the JSON value
                // is null or the key is absent.
                1 -> customerToken = nullableStringAdapter.fromJson(reader)
                2 -> fingerprint = nullableStringAdapter.fromJson(reader)
                3 -> isDefault = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isDefault", "isDefault", reader)
                4 -> isShared = nullableBooleanAdapter.fromJson(reader)
                5 -> orderCode = nullableStringAdapter.fromJson(reader)
                6 -> partner = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("partner", "partner", reader)
                7 -> paymentCountry = nullableStringAdapter.fromJson(reader)
                8 -> paymentMethodId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("paymentMethodId", "paymentMethodId", reader)
                9 -> type = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
                10 -> usage = paymentMethodUsageAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("usage", "usage", reader)
                11 -> walletId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("walletId", "walletId", reader)
            }
        }
        // Only keys that never appeared reach the missingProperty checks below; a key that was
        // present with a null value has already thrown.
        reader.endObject()
        // The arguments are evaluated in order, so when several required keys are absent the error
        // names the first one: billingAddress, then isDefault, and so on.
        return KlarnaPayment(
            billingAddress = billingAddress
                ?: throw Util.missingProperty("billingAddress", "billingAddress", reader),
            customerToken = customerToken,
            fingerprint = fingerprint,
            isDefault = isDefault ?: throw Util.missingProperty("isDefault", "isDefault", reader),
            isShared = isShared,
            orderCode = orderCode,
            partner = partner ?: throw Util.missingProperty("partner", "partner", reader),
            paymentCountry = paymentCountry,
            paymentMethodId = paymentMethodId
                ?: throw Util.missingProperty("paymentMethodId", "paymentMethodId", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            usage = usage ?: throw Util.missingProperty("usage", "usage", reader),
            walletId = walletId ?: throw Util.missingProperty("walletId", "walletId", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: KlarnaPayment?) {
        // A null payment is rejected outright rather than written as JSON null; callers that need
        // null must wrap the adapter as the message says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // These key strings must match the options entries exactly, or the output could not be
        // read back by fromJson.
        writer.beginObject()
        writer.name("billingAddress")
        countryOnlyBillingAddressAdapter.toJson(writer, value.billingAddress)
        writer.name("customerToken")
        nullableStringAdapter.toJson(writer, value.customerToken)
        writer.name("fingerprint")
        nullableStringAdapter.toJson(writer, value.fingerprint)
        writer.name("isDefault")
        booleanAdapter.toJson(writer, value.isDefault)
        writer.name("isShared")
        nullableBooleanAdapter.toJson(writer, value.isShared)
        writer.name("orderCode")
        nullableStringAdapter.toJson(writer, value.orderCode)
        writer.name("partner")
        stringAdapter.toJson(writer, value.partner)
        writer.name("paymentCountry")
        nullableStringAdapter.toJson(writer, value.paymentCountry)
        writer.name("paymentMethodId")
        stringAdapter.toJson(writer, value.paymentMethodId)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("usage")
        paymentMethodUsageAdapter.toJson(writer, value.usage)
        writer.name("walletId")
        stringAdapter.toJson(writer, value.walletId)
        writer.endObject()
    }
}
