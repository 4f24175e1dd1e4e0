/*
 * Converts between JSON objects and Subscription values with Moshi, handing each field to a
 * per-type adapter fetched once from the Moshi instance at construction. fromJson reads keys in
 * any order into locals, matched by their position in the options table. It then builds a
 * Subscription through the primary constructor, or, when canCancel was absent, through the Kotlin
 * default-argument constructor found by reflection and cached in constructorRef. toJson writes all
 * 22 names in a fixed order, the same keys fromJson recognises. The field adapters are reused for
 * every call; only constructorRef changes after construction.
 */
package com.jalnovo.sdk.subscription

import com.jalnovo.sdk.internal.subscription.SubscriptionCancellation
import com.jalnovo.sdk.internal.subscription.SubscriptionExpiryType
import com.jalnovo.sdk.internal.subscription.SubscriptionFreeTrial
import com.jalnovo.sdk.internal.subscription.SubscriptionOffer
import com.jalnovo.sdk.internal.subscription.SubscriptionStatus
import com.jalnovo.sdk.internal.subscription.SubscriptionType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor
import org.joda.time.DateTime

public class SubscriptionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Subscription>() {
    /**
     * Indices in this table are what selectName returns, and the when branches in fromJson rely on
     * that order: inserting or reordering a name here shifts every later branch, so both must
     * change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isActive",
            "products", "source", "accountId", "deviceId", "expirationDate", "expiryType",
            "externalIdentity", "id", "lastSyncDate", "nextRenewalDate", "startDate", "status",
            "type", "purchaseDate", "bundle", "offer", "freeTrial", "cancellation", "earlyAccess",
            "paymentProvider", "canCancel")

    /**
     * javaPrimitiveType asks for the adapter of primitive boolean, unlike nullableBooleanAdapter
     * below, which asks for the boxed type so a JSON null can come back as null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "isActive")

    private val listOfProductAdapter: JsonAdapter<List<Product>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Product::class.java),
            emptySet(), "products")

    private val subscriptionSourceAdapter: JsonAdapter<SubscriptionSource> =
            moshi.adapter(SubscriptionSource::class.java, emptySet(), "source")

    /**
     * Shared by accountId, deviceId, externalIdentity and paymentProvider, even though it was
     * looked up under the name accountId.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "accountId")

    /**
     * Shared by all five date fields.
     */
    private val nullableDateTimeAdapter: JsonAdapter<DateTime?> =
            moshi.adapter(DateTime::class.java, emptySet(), "expirationDate")

    private val nullableSubscriptionExpiryTypeAdapter: JsonAdapter<SubscriptionExpiryType?> =
            moshi.adapter(SubscriptionExpiryType::class.java, emptySet(), "expiryType")

    /**
     * Used only for id, which, unlike the nullable string fields, must be present and non-null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "id")

    private val subscriptionStatusAdapter: JsonAdapter<SubscriptionStatus> =
            moshi.adapter(SubscriptionStatus::class.java, emptySet(), "status")

    private val nullableSubscriptionTypeAdapter: JsonAdapter<SubscriptionType?> =
            moshi.adapter(SubscriptionType::class.java, emptySet(), "type")

    /**
     * Shared by bundle, earlyAccess and canCancel; the boxed type lets each of them hold null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "bundle")

    private val nullableSubscriptionOfferAdapter: JsonAdapter<SubscriptionOffer?> =
            moshi.adapter(SubscriptionOffer::class.java, emptySet(), "offer")

    private val nullableSubscriptionFreeTrialAdapter: JsonAdapter<SubscriptionFreeTrial?> =
            moshi.adapter(SubscriptionFreeTrial::class.java, emptySet(), "freeTrial")

    private val nullableSubscriptionCancellationAdapter: JsonAdapter<SubscriptionCancellation?> =
            moshi.adapter(SubscriptionCancellation::class.java, emptySet(), "cancellation")

    @Volatile
    private var constructorRef: Constructor<Subscription>? = null

    public override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("Subscription").append(')') }

    /**
     * Required fields isActive, products, source, id and status fail in two ways: a JSON null
     * throws unexpectedNull while reading, and an absent key throws missingProperty when building.
     * Other fields stay null when absent. A repeated key overwrites the earlier value, since each
     * branch simply reassigns.
     */
    public override fun fromJson(reader: JsonReader): Subscription {
        var isActive: Boolean? = null
        var products: List<Product>? = null
        var source: SubscriptionSource? = null
        var accountId: String? = null
        var deviceId: String? = null
        var expirationDate: DateTime? = null
        var expiryType: SubscriptionExpiryType? = null
        var externalIdentity: String? = null
        var id: String? = null
        var lastSyncDate: DateTime? = null
        var nextRenewalDate: DateTime? = null
        var startDate: DateTime? = null
        var status: SubscriptionStatus? = null
        var type: SubscriptionType? = null
        var purchaseDate: DateTime? = null
        var bundle: Boolean? = null
        var offer: SubscriptionOffer? = null
        var freeTrial: SubscriptionFreeTrial? = null
        var cancellation: SubscriptionCancellation? = null
        var earlyAccess: Boolean? = null
        var paymentProvider: String? = null
        var canCancel: Boolean? = null

        // Bit n stands for constructor parameter n, and a set bit asks the synthetic constructor
        // to use that parameter's default; starting at -1 sets every bit, and only bit 21
        // (canCancel) is ever cleared here.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            @Suppress("DEPRECATION")
            when (reader.selectName(options)) {
                -1 -> { reader.skipName()
                    reader.skipValue() }
                // A JSON null throws at once instead of being stored, since isActive is required.
                0 -> { isActive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isActive",
                        "isActive", reader) }
                1 -> { products = listOfProductAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "products", "products", reader) }
                2 -> { source = subscriptionSourceAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "source", "source", reader) }
                3 -> accountId = nullableStringAdapter.fromJson(reader)
                4 -> deviceId = nullableStringAdapter.fromJson(reader)
                5 -> expirationDate = nullableDateTimeAdapter.fromJson(reader)
                6 -> {
                    expiryType = nullableSubscriptionExpiryTypeAdapter.fromJson(reader)
                }
                7 -> externalIdentity = nullableStringAdapter.fromJson(reader)
                8 -> { id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader) }
                9 -> lastSyncDate = nullableDateTimeAdapter.fromJson(reader)
                10 -> nextRenewalDate = nullableDateTimeAdapter.fromJson(reader)
                11 -> startDate = nullableDateTimeAdapter.fromJson(reader)
                12 -> { status = subscriptionStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "status", "status", reader) }
                13 -> type = nullableSubscriptionTypeAdapter.fromJson(reader)
                14 -> purchaseDate = nullableDateTimeAdapter.fromJson(reader)
                15 -> bundle = nullableBooleanAdapter.fromJson(reader)
                16 -> offer = nullableSubscriptionOfferAdapter.fromJson(reader)
                17 -> freeTrial = nullableSubscriptionFreeTrialAdapter.fromJson(reader)
                18 -> cancellation = nullableSubscriptionCancellationAdapter.fromJson(reader)
                19 -> earlyAccess = nullableBooleanAdapter.fromJson(reader)
                20 -> paymentProvider = nullableStringAdapter.fromJson(reader)
                21 -> {
                    // Cleared whenever the key appears, even with a JSON null value, so an
                    // explicit null reaches the constructor as null rather than being replaced by
                    // canCancel's default. Example: -1 is 0xffffffff, and and-ing it with the
                    // inverse of 0x200000 gives 0xffdfffff.
                    mask = mask and (0x200000.inv())
                    canCancel = nullableBooleanAdapter.fromJson(reader)
                }
            }
        }
        // Consumes the closing brace so the reader sits after this object for any enclosing
        // adapter.
        reader.endObject()
        // canCancel was present, so no default values are needed
        if (mask == 0xffdfffff.toInt()) {
            // Kotlin evaluates these arguments in order, so when several required keys are absent
            // the error names the first one, isActive before products and so on.
            return Subscription(
                isActive = isActive ?: throw Util.missingProperty("isActive", "isActive", reader),
                products = products ?: throw Util.missingProperty("products", "products", reader),
                source = source ?: throw Util.missingProperty("source", "source", reader),
                accountId = accountId,
                deviceId = deviceId,
                expirationDate = expirationDate,
                expiryType = expiryType,
                externalIdentity = externalIdentity,
                id = id ?: throw Util.missingProperty("id", "id", reader),
                lastSyncDate = lastSyncDate,
                nextRenewalDate = nextRenewalDate,
                startDate = startDate,
                status = status ?: throw Util.missingProperty("status", "status", reader),
                type = type,
                purchaseDate = purchaseDate,
                bundle = bundle,
                offer = offer,
                freeTrial = freeTrial,
                cancellation = cancellation,
                earlyAccess = earlyAccess,
                paymentProvider = paymentProvider,
                canCancel = canCancel,
            )
        } else {
            // Reached only when canCancel was absent, so mask is still -1. The parameter list
            // mirrors Subscription's 22 properties followed by the Int mask and
            // DefaultConstructorMarker that Kotlin adds to the synthetic default-argument
            // constructor. Any change to Subscription's properties must be mirrored here, or
            // getDeclaredConstructor throws NoSuchMethodException.
            @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<Subscription> =
                this.constructorRef ?: Subscription::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType, List::class.java,
                    SubscriptionSource::class.java, String::class.java, String::class.java,
                    DateTime::class.java, SubscriptionExpiryType::class.java, String::class.java,
                    String::class.java, DateTime::class.java, DateTime::class.java,
                    DateTime::class.java, SubscriptionStatus::class.java, SubscriptionType::class.java,
                    DateTime::class.java, Boolean::class.javaObjectType,
                    SubscriptionOffer::class.java, SubscriptionFreeTrial::class.java,
                    SubscriptionCancellation::class.java, Boolean::class.javaObjectType, String::class.java,
                    Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments follow the order of the lookup above, and the final null fills the
            // DefaultConstructorMarker slot; an exception thrown inside the constructor reaches
            // the caller wrapped in InvocationTargetException by newInstance.
            return localConstructor.newInstance(
                isActive ?: throw Util.missingProperty("isActive", "isActive", reader),
                products ?: throw Util.missingProperty("products", "products", reader),
                source ?: throw Util.missingProperty("source", "source", reader),
                accountId,
                deviceId,
                expirationDate,
                expiryType,
                externalIdentity,
                id ?: throw Util.missingProperty("id", "id", reader),
                lastSyncDate,
                nextRenewalDate,
                startDate,
                status ?: throw Util.missingProperty("status", "status", reader),
                type,
                purchaseDate,
                bundle,
                offer,
                freeTrial,
                cancellation,
                earlyAccess,
                paymentProvider,
                canCancel,
                mask,
                null
            )
        }
    }

    /**
     * Writes every property in the same order as options, so fromJson can read the output back;
     * null values are handed to the nullable adapters rather than skipped here.
     */
    public override fun toJson(writer: JsonWriter, value: Subscription?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("isActive")
        booleanAdapter.toJson(writer, value.isActive)

        writer.name("products")
        listOfProductAdapter.toJson(writer, value.products)

        writer.name("source")
        subscriptionSourceAdapter.toJson(writer, value.source)

        writer.name("accountId")
        nullableStringAdapter.toJson(writer, value.accountId)

        writer.name("deviceId")
        nullableStringAdapter.toJson(writer, value.deviceId)

        writer.name("expirationDate")
        nullableDateTimeAdapter.toJson(writer, value.expirationDate)

        writer.name("expiryType")
        nullableSubscriptionExpiryTypeAdapter.toJson(writer, value.expiryType)

        writer.name("externalIdentity")
        nullableStringAdapter.toJson(writer, value.externalIdentity)

        writer.name("id")
        stringAdapter.toJson(writer, value.id)

        writer.name("lastSyncDate")
        nullableDateTimeAdapter.toJson(writer, value.lastSyncDate)

        writer.name("nextRenewalDate")
        nullableDateTimeAdapter.toJson(writer, value.nextRenewalDate)

        writer.name("startDate")
        nullableDateTimeAdapter.toJson(writer, value.startDate)

        writer.name("status")
        subscriptionStatusAdapter.toJson(writer, value.status)

        writer.name("type")
        nullableSubscriptionTypeAdapter.toJson(writer, value.type)

        writer.name("purchaseDate")
        nullableDateTimeAdapter.toJson(writer, value.purchaseDate)

        writer.name("bundle")
        nullableBooleanAdapter.toJson(writer, value.bundle)

        writer.name("offer")
        nullableSubscriptionOfferAdapter.toJson(writer, value.offer)

        writer.name("freeTrial")
        nullableSubscriptionFreeTrialAdapter.toJson(writer, value.freeTrial)

        writer.name("cancellation")
        nullableSubscriptionCancellationAdapter.toJson(writer, value.cancellation)

        writer.name("earlyAccess")
        nullableBooleanAdapter.toJson(writer, value.earlyAccess)

        writer.name("paymentProvider")
        nullableStringAdapter.toJson(writer, value.paymentProvider)

        writer.name("canCancel")
        nullableBooleanAdapter.toJson(writer, value.canCancel)

        writer.endObject()
    }
}
