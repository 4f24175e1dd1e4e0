/*
 * Converts IDealPayment objects to and from JSON with Moshi, handing each field to a per-type
 * adapter that is looked up once, when this adapter is built. Reading matches each key against a
 * fixed name list by index and stores the value in a local variable. It skips unknown keys and
 * builds the object only after the whole JSON object has been read. Writing emits all twelve
 * fields in a fixed order, nullable ones included. A required field fails both when its value is
 * JSON null and when its key is absent.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IDealPaymentJsonAdapter(moshi: Moshi) : JsonAdapter<IDealPayment>() {
    /**
     * The position of each name here is the index selectName returns, so the order must match the
     * branch numbers in fromJson; for example "orderCode" is at index 5 and is handled by branch
     * 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bankName",
            "billingAddress",
            "isDefault",
            "isShared",
            "metadata",
            "orderCode",
            "partner",
            "paymentMethodId",
            "shopperBankCode",
            "type",
            "usage",
            "walletId")

    /**
     * One adapter serves all six required string fields: bankName, partner, paymentMethodId,
     * shopperBankCode, type and walletId.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "bankName")

    private val countryOnlyBillingAddressAdapter: JsonAdapter<CountryOnlyBillingAddress> = moshi.adapter(CountryOnlyBillingAddress::class.java, emptySet(), "billingAddress")

    /**
     * The required isDefault uses the primitive boolean type, while isShared below uses the boxed
     * type so that it can hold null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isDefault")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isShared")

    private val nullableMetadataAdapter: JsonAdapter<Metadata?> = moshi.adapter(Metadata::class.java, emptySet(), "metadata")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "orderCode")

    private val paymentMethodUsageAdapter: JsonAdapter<PaymentMethodUsage> = moshi.adapter(PaymentMethodUsage::class.java, emptySet(), "usage")

    override fun toString(): String {
        return StringBuilder(34).append("GeneratedJsonAdapter(").append("IDealPayment").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): IDealPayment {
        // Every local starts as null, so after the loop a null still means the key never appeared;
        // if a key repeats, the later value overwrites the earlier one.
        var bankName: String? = null
        var billingAddress: CountryOnlyBillingAddress? = null
        var isDefault: Boolean? = null
        var isShared: Boolean? = null
        var metadata: Metadata? = null
        var orderCode: String? = null
        var partner: String? = null
        var paymentMethodId: String? = null
        var shopperBankCode: String? = null
        var type: String? = null
        var usage: PaymentMethodUsage? = null
        var walletId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a name not in the list.
            when (reader.selectName(this.options)) {
                // An explicit JSON null for a required field throws here at once instead of
                // reaching the missing-property check below.
                0 -> bankName = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("bankName", "bankName", reader)
                // The nested billing address object is read whole by its own adapter.
                1 -> billingAddress = this.countryOnlyBillingAddressAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("billingAddress", "billingAddress", reader)
                2 -> isDefault = this.booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isDefault", "isDefault", reader)
                // The three nullable fields, isShared, metadata and orderCode, accept JSON null
                // and stay null without error when absent.
                3 -> isShared = this.nullableBooleanAdapter.fromJson(reader)
                4 -> metadata = this.nullableMetadataAdapter.fromJson(reader)
                5 -> orderCode = this.nullableStringAdapter.fromJson(reader)
                6 -> partner = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("partner", "partner", reader)
                7 -> paymentMethodId = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("paymentMethodId",
                                "paymentMethodId", reader)
                8 -> shopperBankCode = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("shopperBankCode",
                                "shopperBankCode", reader)
                9 -> type = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "type", reader)
                10 -> usage = this.paymentMethodUsageAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("usage", "usage", reader)
                11 -> walletId = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("walletId", "walletId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped along with the name, or the next pass would read
                    // that value as a key; for example an unknown "foo": {"a": 1} is consumed
                    // whole.
                    reader.skipValue()
                }
            }
        }
        // The closing brace is consumed before construction, so a truncated object fails here
        // rather than producing a value.
        reader.endObject()
        // Required fields are checked in argument order, so only the first absent one is reported;
        // for example input without "partner" and "walletId" fails on "partner".
        return IDealPayment(
                bankName = bankName ?: throw Util.missingProperty("bankName", "bankName", reader),
                billingAddress = billingAddress ?: throw Util.missingProperty("billingAddress", "billingAddress", reader),
                isDefault = isDefault ?: throw Util.missingProperty("isDefault", "isDefault", reader),
                isShared = isShared,
                metadata = metadata,
                orderCode = orderCode,
                partner = partner ?: throw Util.missingProperty("partner", "partner", reader),
                paymentMethodId = paymentMethodId ?: throw Util.missingProperty("paymentMethodId", "paymentMethodId", reader),
                shopperBankCode = shopperBankCode ?: throw Util.missingProperty("shopperBankCode", "shopperBankCode", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                usage = usage ?: throw Util.missingProperty("usage", "usage", reader),
                walletId = walletId ?: throw Util.missingProperty("walletId", "walletId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: IDealPayment?) {
        // Null is rejected rather than written as JSON null, so a nullable IDealPayment must go
        // through a nullSafe() wrapper of this adapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("bankName")
        this.stringAdapter.toJson(writer, value.bankName)
        writer.name("billingAddress")
        this.countryOnlyBillingAddressAdapter.toJson(writer, value.billingAddress)
        writer.name("isDefault")
        this.booleanAdapter.toJson(writer, value.isDefault)
        writer.name("isShared")
        // Nullable fields are always passed to the writer; whether a null is emitted or dropped
        // depends on the writer's serializeNulls setting.
        this.nullableBooleanAdapter.toJson(writer, value.isShared)
        writer.name("metadata")
        this.nullableMetadataAdapter.toJson(writer, value.metadata)
        writer.name("orderCode")
        this.nullableStringAdapter.toJson(writer, value.orderCode)
        writer.name("partner")
        this.stringAdapter.toJson(writer, value.partner)
        writer.name("paymentMethodId")
        this.stringAdapter.toJson(writer, value.paymentMethodId)
        writer.name("shopperBankCode")
        this.stringAdapter.toJson(writer, value.shopperBankCode)
        writer.name("type")
        this.stringAdapter.toJson(writer, value.type)
        writer.name("usage")
        this.paymentMethodUsageAdapter.toJson(writer, value.usage)
        writer.name("walletId")
        this.stringAdapter.toJson(writer, value.walletId)
        writer.endObject()
    }
}
