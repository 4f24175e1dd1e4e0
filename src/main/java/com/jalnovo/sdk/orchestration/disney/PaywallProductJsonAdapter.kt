/*
 * Converts PaywallProduct to and from JSON objects with Moshi, using delegate adapters that the
 * constructor builds once from the given Moshi instance. fromJson walks the object's names and
 * matches each against the options table by index. It sends each value to the delegate for that
 * property's type and holds the results in locals. The PaywallProduct is built only after the
 * object closes, and entitlements, name, productType and sku must be present and non-null. toJson
 * writes all eleven properties in a fixed order, handing each one to its delegate whether or not
 * it is null.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PaywallProductJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PaywallProduct>() {
    /**
     * selectName returns a name's position in this list, so the when branches 0 to 10 in fromJson
     * depend on this exact order; inserting or reordering a name would send values to the wrong
     * property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("campaign", "entitlements",
            "groups", "introPrice", "name", "orderPrice", "productType", "sku", "offerId",
            "subscriptionId", "paywallEvent")

    private val nullableCampaignAdapter: JsonAdapter<Campaign?> = moshi.adapter(Campaign::class.java,
            emptySet(), "campaign")

    /**
     * entitlements and groups share the List<String> type but get separate fields because fromJson
     * treats entitlements as required and groups as optional; the last argument only names the
     * property for Moshi's error reporting.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "entitlements")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "groups")

    private val nullableIntroPriceAdapter: JsonAdapter<IntroPrice?> =
            moshi.adapter(IntroPrice::class.java, emptySet(), "introPrice")

    /**
     * One String delegate serves name, productType and sku; fromJson turns any null it returns
     * into an error for the matching property.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    private val nullablePriceOrderAdapter: JsonAdapter<PriceOrder?> =
            moshi.adapter(PriceOrder::class.java, emptySet(), "orderPrice")

    /**
     * Shared by offerId, subscriptionId and paywallEvent, all of which may stay null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "offerId")

    override fun toString(): String = "GeneratedJsonAdapter(PaywallProduct)"

    /**
     * Each branch simply reassigns its local, so a repeated name keeps the last value:
     * {"name":"A","name":"B"} yields name "B". Unknown names are skipped, and properties that are
     * absent stay null unless they are required.
     */
    override fun fromJson(reader: JsonReader): PaywallProduct {
        // Null marks "not seen yet", which lets the constructor call below tell a missing required
        // property apart from a read one.
        var campaign: Campaign? = null
        var entitlements: List<String>? = null
        var groups: List<String>? = null
        var introPrice: IntroPrice? = null
        var name: String? = null
        var orderPrice: PriceOrder? = null
        var productType: String? = null
        var sku: String? = null
        var offerId: String? = null
        var subscriptionId: String? = null
        var paywallEvent: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> campaign = nullableCampaignAdapter.fromJson(reader)

                // An explicit JSON null for entitlements fails here, while it is being read; an
                // absent key fails only after the loop, through missingProperty.
                1 -> entitlements = listOfStringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("entitlements", "entitlements", reader)

                2 -> groups = nullableListOfStringAdapter.fromJson(reader)

                3 -> introPrice = nullableIntroPriceAdapter.fromJson(reader)

                4 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)

                5 -> orderPrice = nullablePriceOrderAdapter.fromJson(reader)

                6 -> productType = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("productType", "productType", reader)

                7 -> sku = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sku", "sku",
                        reader)

                8 -> offerId = nullableStringAdapter.fromJson(reader)

                9 -> subscriptionId = nullableStringAdapter.fromJson(reader)

                10 -> paywallEvent = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value has to be consumed as well, or the next selectName would land on
                    // it instead of on the next name.
                    reader.skipValue()
                }
            }
        }
        // Closing the object before construction leaves the reader positioned just past this
        // object, even when a required check then throws.
        reader.endObject()
        // Only the four required properties can throw here:
        // {"entitlements":[],"name":"x","productType":"y"} fails with sku missing, while the seven
        // optional properties simply stay null.
        return PaywallProduct(
            campaign = campaign,
            entitlements = entitlements ?: throw Util.missingProperty("entitlements",
                    "entitlements", reader),
            groups = groups,
            introPrice = introPrice,
            name = name ?: throw Util.missingProperty("name", "name", reader),
            orderPrice = orderPrice,
            productType = productType ?: throw Util.missingProperty("productType", "productType",
                    reader),
            sku = sku ?: throw Util.missingProperty("sku", "sku", reader),
            offerId = offerId,
            subscriptionId = subscriptionId,
            paywallEvent = paywallEvent
        )
    }

    /**
     * A null value is rejected rather than written as JSON null; callers that need null output
     * wrap this adapter with nullSafe(), as the message says.
     */
    override fun toJson(writer: JsonWriter, value_: PaywallProduct?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("campaign")
        nullableCampaignAdapter.toJson(writer, value_.campaign)
        writer.name("entitlements")
        listOfStringAdapter.toJson(writer, value_.entitlements)
        writer.name("groups")
        nullableListOfStringAdapter.toJson(writer, value_.groups)
        writer.name("introPrice")
        nullableIntroPriceAdapter.toJson(writer, value_.introPrice)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("orderPrice")
        nullablePriceOrderAdapter.toJson(writer, value_.orderPrice)
        writer.name("productType")
        stringAdapter.toJson(writer, value_.productType)
        writer.name("sku")
        stringAdapter.toJson(writer, value_.sku)
        writer.name("offerId")
        nullableStringAdapter.toJson(writer, value_.offerId)
        writer.name("subscriptionId")
        nullableStringAdapter.toJson(writer, value_.subscriptionId)
        writer.name("paywallEvent")
        nullableStringAdapter.toJson(writer, value_.paywallEvent)
        writer.endObject()
    }
}
