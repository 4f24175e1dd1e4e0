/*
 * Converts PaymentCard values to and from JSON objects with Moshi, one property at a time. The
 * constructor looks up one delegate adapter per property type from the supplied Moshi instance,
 * and both directions reuse them. fromJson matches each incoming key against a fixed name table,
 * stores the decoded value in a local, and builds the card once the object closes. toJson writes
 * all twenty-one keys in a fixed order. Required properties fail on an explicit JSON null as soon
 * as it is read, and on absence only after the whole object is consumed; four properties accept
 * either null or absence.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaymentCardJsonAdapter(
        moshi: Moshi
) : JsonAdapter<PaymentCard>() {
    /**
     * Key table matched by selectName; a key's position here is its branch number in fromJson, so
     * entries must stay in step with the when cases, e.g. expiryMonth is position 5 and lands in
     * case 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("alternateName",
            "billingAddress", "brand", "cardType", "country", "expiryMonth", "expiryYear", "firstSix",
            "isCorporate", "isDefault", "isShared", "issuer", "lastFour", "metadata", "ownerFullName",
            "partner", "paymentMethodId", "schemeTransactionIdentifier", "type", "usage", "walletId")

    /**
     * Serves the two nullable string properties, so a JSON null yields null instead of an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "alternateName")

    private val billingAddressAdapter: JsonAdapter<BillingAddress> = moshi.adapter<BillingAddress>(BillingAddress::class.java,
            emptySet(), "billingAddress")

    /**
     * One non-null String adapter shared by every required string property, not only the one named
     * in its lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "brand")

    /**
     * Int::class.java is the primitive int class; this adapter reads and writes both expiry
     * fields.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
            "expiryMonth")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
            emptySet(), "isCorporate")

    /**
     * javaObjectType requests the boxed Boolean, whose standard Moshi adapter is null-safe, so
     * isShared may be JSON null; booleanAdapter above uses primitive boolean for the required
     * flags.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
            emptySet(), "isShared")

    private val nullableMetadataAdapter: JsonAdapter<Metadata?> = moshi.adapter<Metadata?>(Metadata::class.java,
            emptySet(), "metadata")

    private val paymentMethodUsageAdapter: JsonAdapter<PaymentMethodUsage> = moshi.adapter<PaymentMethodUsage>(PaymentMethodUsage::class.java,
            emptySet(), "usage")

    /**
     * Reads one JSON object into a PaymentCard and throws JsonDataException, built by Util, when a
     * required property is null or absent. Unknown keys are ignored, and a repeated key overwrites
     * the earlier value because each branch is a plain assignment.
     */
    override fun fromJson(reader: JsonReader): PaymentCard {
        // Every property starts as null so absence can be detected after the loop; required ones
        // are checked only when the card is built.
        var alternateName: String? = null
        var billingAddress: BillingAddress? = null
        var brand: String? = null
        var cardType: String? = null
        var country: String? = null
        var expiryMonth: Int? = null
        var expiryYear: Int? = null
        var firstSix: String? = null
        var isCorporate: Boolean? = null
        var isDefault: Boolean? = null
        var isShared: Boolean? = null
        var issuer: String? = null
        var lastFour: String? = null
        var metadata: Metadata? = null
        var ownerFullName: String? = null
        var partner: String? = null
        var paymentMethodId: String? = null
        var schemeTransactionIdentifier: String? = null
        var type: String? = null
        var usage: PaymentMethodUsage? = null
        var walletId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returned -1 for a key outside the table; both the name and its
                    // value must be consumed so the reader is positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> alternateName = nullableStringAdapter.fromJson(reader)
                // For a required property an explicit JSON null is rejected here, naming the
                // property and the reader's path, instead of waiting for the missing-property
                // check.
                1 -> billingAddress = billingAddressAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billingAddress",
                        "billingAddress", reader)
                2 -> brand = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brand", "brand",
                        reader)
                3 -> cardType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardType",
                        "cardType", reader)
                4 -> country = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country",
                        "country", reader)
                5 -> expiryMonth = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiryMonth",
                        "expiryMonth", reader)
                6 -> expiryYear = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiryYear",
                        "expiryYear", reader)
                7 -> firstSix = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstSix",
                        "firstSix", reader)
                8 -> isCorporate = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isCorporate",
                        "isCorporate", reader)
                9 -> isDefault = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDefault",
                        "isDefault", reader)
                // isShared, metadata, alternateName and schemeTransactionIdentifier accept null; a
                // JSON null and an absent key both leave the local null.
                10 -> isShared = nullableBooleanAdapter.fromJson(reader)
                11 -> issuer = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("issuer", "issuer",
                        reader)
                12 -> lastFour = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastFour",
                        "lastFour", reader)
                13 -> metadata = nullableMetadataAdapter.fromJson(reader)
                14 -> ownerFullName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ownerFullName",
                        "ownerFullName", reader)
                15 -> partner = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("partner",
                        "partner", reader)
                16 -> paymentMethodId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentMethodId",
                        "paymentMethodId", reader)
                17 -> schemeTransactionIdentifier = nullableStringAdapter.fromJson(reader)
                18 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                19 -> usage = paymentMethodUsageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("usage",
                        "usage", reader)
                20 -> walletId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("walletId",
                        "walletId", reader)
            }
        }
        // Closing the object before validation means a missing property is reported only after the
        // full object has been read.
        reader.endObject()
        // Required properties are checked in constructor argument order, so the first absent one
        // throws; e.g. an object lacking both brand and usage reports brand.
        return PaymentCard(
                alternateName = alternateName,
                billingAddress = billingAddress ?: throw Util.missingProperty("billingAddress",
                        "billingAddress", reader),
                brand = brand ?: throw Util.missingProperty("brand", "brand", reader),
                cardType = cardType ?: throw Util.missingProperty("cardType", "cardType", reader),
                country = country ?: throw Util.missingProperty("country", "country", reader),
                expiryMonth = expiryMonth ?: throw Util.missingProperty("expiryMonth", "expiryMonth",
                        reader),
                expiryYear = expiryYear ?: throw Util.missingProperty("expiryYear", "expiryYear",
                        reader),
                firstSix = firstSix ?: throw Util.missingProperty("firstSix", "firstSix", reader),
                isCorporate = isCorporate ?: throw Util.missingProperty("isCorporate", "isCorporate",
                        reader),
                isDefault = isDefault ?: throw Util.missingProperty("isDefault", "isDefault", reader),
                isShared = isShared,
                issuer = issuer ?: throw Util.missingProperty("issuer", "issuer", reader),
                lastFour = lastFour ?: throw Util.missingProperty("lastFour", "lastFour", reader),
                metadata = metadata,
                ownerFullName = ownerFullName ?: throw Util.missingProperty("ownerFullName",
                        "ownerFullName", reader),
                partner = partner ?: throw Util.missingProperty("partner", "partner", reader),
                paymentMethodId = paymentMethodId ?: throw Util.missingProperty("paymentMethodId",
                        "paymentMethodId", reader),
                schemeTransactionIdentifier = schemeTransactionIdentifier,
                type = type ?: throw Util.missingProperty("type", "type", reader),
                usage = usage ?: throw Util.missingProperty("usage", "usage", reader),
                walletId = walletId ?: throw Util.missingProperty("walletId", "walletId", reader)
        )
    }

    /**
     * Writes all twenty-one keys in a fixed order. Nullable properties are passed to their
     * adapters as null, and whether such a key appears depends on the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, value_: PaymentCard?) {
        // This adapter is not null-safe itself, so callers that may hold a null card must wrap it
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("alternateName")
        nullableStringAdapter.toJson(writer, value_.alternateName)
        writer.name("billingAddress")
        billingAddressAdapter.toJson(writer, value_.billingAddress)
        writer.name("brand")
        stringAdapter.toJson(writer, value_.brand)
        writer.name("cardType")
        stringAdapter.toJson(writer, value_.cardType)
        writer.name("country")
        stringAdapter.toJson(writer, value_.country)
        writer.name("expiryMonth")
        intAdapter.toJson(writer, value_.expiryMonth)
        writer.name("expiryYear")
        intAdapter.toJson(writer, value_.expiryYear)
        writer.name("firstSix")
        stringAdapter.toJson(writer, value_.firstSix)
        writer.name("isCorporate")
        booleanAdapter.toJson(writer, value_.isCorporate)
        writer.name("isDefault")
        booleanAdapter.toJson(writer, value_.isDefault)
        writer.name("isShared")
        nullableBooleanAdapter.toJson(writer, value_.isShared)
        writer.name("issuer")
        stringAdapter.toJson(writer, value_.issuer)
        writer.name("lastFour")
        stringAdapter.toJson(writer, value_.lastFour)
        writer.name("metadata")
        nullableMetadataAdapter.toJson(writer, value_.metadata)
        writer.name("ownerFullName")
        stringAdapter.toJson(writer, value_.ownerFullName)
        writer.name("partner")
        stringAdapter.toJson(writer, value_.partner)
        writer.name("paymentMethodId")
        stringAdapter.toJson(writer, value_.paymentMethodId)
        writer.name("schemeTransactionIdentifier")
        nullableStringAdapter.toJson(writer, value_.schemeTransactionIdentifier)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("usage")
        paymentMethodUsageAdapter.toJson(writer, value_.usage)
        writer.name("walletId")
        stringAdapter.toJson(writer, value_.walletId)
        writer.endObject()
    }

    /**
     * 33 is the exact length of GeneratedJsonAdapter(PaymentCard), so the builder never has to
     * grow.
     */
    override fun toString(): String {
        return StringBuilder(33)
                .append("GeneratedJsonAdapter(").append("PaymentCard").append(')')
                .toString()
    }
}
