/*
 * Converts PayPalExpress objects to and from JSON objects with Moshi. Each field is handled by a
 * child adapter taken from the Moshi instance when the adapter is built. The options table maps
 * the ten JSON names to indexes 0–9, and fromJson switches on those indexes. fromJson keeps every
 * field in a nullable local, skips unknown names, and checks that the required fields were present
 * only after the object closes. toJson writes all ten names in a fixed order and passes each
 * optional field to its adapter even when it is null.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PayPalExpressJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PayPalExpress>() {
    /**
     * The capacity 35 is exactly the length of the built text: 21 characters for the prefix, 13
     * for the type name and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("PayPalExpress").append(')')
    }

    /**
     * The position of each name here is the index selectName returns in fromJson, so inserting or
     * reordering a name means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("billingAddress", "isDefault",
        "isShared", "metadata", "partner", "payerInfo", "paymentMethodId", "type", "usage",
        "walletId")

    private val billingAddressAdapter: JsonAdapter<BillingAddress> =
        moshi.adapter(BillingAddress::class.java, emptySet(), "billingAddress")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "isDefault")

    /**
     * javaObjectType asks Moshi for the boxed Boolean adapter, so a JSON null can decode to null
     * for isShared, unlike the primitive adapter above.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isShared")

    private val nullableMetadataAdapter: JsonAdapter<Metadata?> =
        moshi.adapter(Metadata::class.java, emptySet(), "metadata")

    /**
     * This one adapter serves all four required String fields: partner, paymentMethodId, type and
     * walletId.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "partner")

    private val nullablePayerInfoAdapter: JsonAdapter<PayerInfo?> =
        moshi.adapter(PayerInfo::class.java, emptySet(), "payerInfo")

    private val paymentMethodUsageAdapter: JsonAdapter<PaymentMethodUsage> =
        moshi.adapter(PaymentMethodUsage::class.java, emptySet(), "usage")

    public override fun fromJson(reader: JsonReader): PayPalExpress {
        // Every local starts as null, so a property still null after the loop is known to be
        // absent from the JSON.
        var billingAddress: BillingAddress? = null
        var isDefault: Boolean? = null
        var isShared: Boolean? = null
        var metadata: Metadata? = null
        var partner: String? = null
        var payerInfo: PayerInfo? = null
        var paymentMethodId: String? = null
        var type: String? = null
        var usage: PaymentMethodUsage? = null
        var walletId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a name appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    // A required field given as JSON null fails right here through unexpectedNull,
                    // before the rest of the object is read.
                    billingAddress = billingAddressAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("billingAddress", "billingAddress", reader)
                }
                1 -> {
                    isDefault = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isDefault", "isDefault", reader)
                }
                // Optional fields take whatever the adapter returns, so a JSON null just leaves
                // them null.
                2 -> isShared = nullableBooleanAdapter.fromJson(reader)
                3 -> metadata = nullableMetadataAdapter.fromJson(reader)
                4 -> {
                    partner = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("partner", "partner", reader)
                }
                5 -> payerInfo = nullablePayerInfoAdapter.fromJson(reader)
                6 -> {
                    paymentMethodId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("paymentMethodId", "paymentMethodId", reader)
                }
                7 -> {
                    type = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("type", "type", reader)
                }
                8 -> {
                    usage = paymentMethodUsageAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("usage", "usage", reader)
                }
                9 -> {
                    walletId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("walletId", "walletId", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value after the skipped name is consumed too, including any nested
                    // object or array, so the loop resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required property absent from the JSON throws missingProperty here, and arguments are
        // checked in order. For example, {"isDefault":true} fails on billingAddress before the
        // other missing fields are reached.
        return PayPalExpress(
            billingAddress = billingAddress ?: throw Util.missingProperty("billingAddress",
                "billingAddress", reader),
            isDefault = isDefault ?: throw Util.missingProperty("isDefault", "isDefault", reader),
            isShared = isShared,
            metadata = metadata,
            partner = partner ?: throw Util.missingProperty("partner", "partner", reader),
            payerInfo = payerInfo,
            paymentMethodId = paymentMethodId ?: throw Util.missingProperty("paymentMethodId",
                "paymentMethodId", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            usage = usage ?: throw Util.missingProperty("usage", "usage", reader),
            walletId = walletId ?: throw Util.missingProperty("walletId", "walletId", reader),
        )
    }

    public override fun toJson(writer: JsonWriter, value_: PayPalExpress?) {
        // A null PayPalExpress is rejected; a caller that must write nulls wraps this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written in the same order as the options table, and each value goes through
        // the same child adapter fromJson uses.
        writer.beginObject()
        writer.name("billingAddress")
        billingAddressAdapter.toJson(writer, value_.billingAddress)
        writer.name("isDefault")
        booleanAdapter.toJson(writer, value_.isDefault)
        writer.name("isShared")
        nullableBooleanAdapter.toJson(writer, value_.isShared)
        writer.name("metadata")
        nullableMetadataAdapter.toJson(writer, value_.metadata)
        writer.name("partner")
        stringAdapter.toJson(writer, value_.partner)
        writer.name("payerInfo")
        nullablePayerInfoAdapter.toJson(writer, value_.payerInfo)
        writer.name("paymentMethodId")
        stringAdapter.toJson(writer, value_.paymentMethodId)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("usage")
        paymentMethodUsageAdapter.toJson(writer, value_.usage)
        writer.name("walletId")
        stringAdapter.toJson(writer, value_.walletId)
        writer.endObject()
    }
}
