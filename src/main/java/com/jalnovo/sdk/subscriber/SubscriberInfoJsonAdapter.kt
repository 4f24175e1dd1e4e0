/*
 * Converts SubscriberInfo to and from a JSON object with Moshi. A single pass over the keys stores
 * each recognised value in a local, and a later duplicate key replaces an earlier one. The
 * constructor call after endObject then checks that the required keys were present. Nested values
 * go through adapters obtained from the Moshi instance, so each Subscription in the list is read
 * and written by the adapter Moshi supplies for that type. toJson writes all six keys in the order
 * the class declares them.
 */
package com.jalnovo.sdk.subscriber

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.jalnovo.sdk.subscription.Subscription

internal class SubscriberInfoJsonAdapter(moshi: Moshi) : JsonAdapter<SubscriberInfo>() {
    /**
     * The position of each name in this list is the number selectName returns, so it must stay
     * aligned with cases 0 through 5 in fromJson.
     */
    private val options = JsonReader.Options.of("subscriberStatus", "subscriptionAtRisk", "overlappingSubscription", "doubleBilled", "doubleBilledProviders", "subscriptions")

    private val subscriberStatusAdapter: JsonAdapter<SubscriberStatus> = moshi.adapter(SubscriberStatus::class.java, emptySet(), "subscriberStatus")
    private val nullableRiskStateAdapter: JsonAdapter<RiskState?> = moshi.adapter(RiskState::class.java, emptySet(), "subscriptionAtRisk")
    /**
     * One boolean adapter serves both overlappingSubscription and doubleBilled, although it is
     * requested under the first name only.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "overlappingSubscription")
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "doubleBilledProviders")
    private val listOfSubscriptionAdapter: JsonAdapter<List<Subscription>> = moshi.adapter(Types.newParameterizedType(List::class.java, Subscription::class.java), emptySet(), "subscriptions")

    override fun toString(): String {
        // A capacity of 36 is the exact length: 21 for the prefix, 14 for "SubscriberInfo" and 1
        // for the closing parenthesis.
        return StringBuilder(36).append("GeneratedJsonAdapter(").append("SubscriberInfo").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): SubscriberInfo? {
        reader.beginObject()
        var subscriberStatus: SubscriberStatus? = null
        var subscriptionAtRisk: RiskState? = null
        var overlappingSubscription: Boolean? = null
        var doubleBilled: Boolean? = null
        var doubleBilledProviders: List<String>? = null
        var subscriptions: List<Subscription>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields in the
                    // input do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null throws at once for subscriberStatus, overlappingSubscription,
                // doubleBilled and subscriptions, whereas subscriptionAtRisk and
                // doubleBilledProviders accept null.
                0 -> subscriberStatus = subscriberStatusAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("subscriberStatus", "subscriberStatus", reader)
                1 -> subscriptionAtRisk = nullableRiskStateAdapter.fromJson(reader)
                2 -> overlappingSubscription = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("overlappingSubscription", "overlappingSubscription", reader)
                3 -> doubleBilled = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("doubleBilled", "doubleBilled", reader)
                4 -> doubleBilledProviders = nullableListOfStringAdapter.fromJson(reader)
                5 -> subscriptions = listOfSubscriptionAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("subscriptions", "subscriptions", reader)
            }
        }
        reader.endObject()
        // Example: an object with every key except "doubleBilled" passes the loop and then throws
        // missingProperty for doubleBilled here, while a missing subscriptionAtRisk or
        // doubleBilledProviders just becomes null.
        return SubscriberInfo(
                subscriberStatus ?: throw Util.missingProperty("subscriberStatus", "subscriberStatus", reader),
                subscriptionAtRisk,
                overlappingSubscription ?: throw Util.missingProperty("overlappingSubscription", "overlappingSubscription", reader),
                doubleBilled ?: throw Util.missingProperty("doubleBilled", "doubleBilled", reader),
                doubleBilledProviders,
                subscriptions ?: throw Util.missingProperty("subscriptions", "subscriptions", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SubscriberInfo?) {
        // Passing null is an error here rather than producing JSON null, so nullable values need
        // the nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null, and each value goes through the
        // adapter matching its declared type.
        writer.beginObject()
        writer.name("subscriberStatus")
        subscriberStatusAdapter.toJson(writer, value_.subscriberStatus)
        writer.name("subscriptionAtRisk")
        nullableRiskStateAdapter.toJson(writer, value_.subscriptionAtRisk)
        writer.name("overlappingSubscription")
        booleanAdapter.toJson(writer, value_.overlappingSubscription)
        writer.name("doubleBilled")
        booleanAdapter.toJson(writer, value_.doubleBilled)
        writer.name("doubleBilledProviders")
        nullableListOfStringAdapter.toJson(writer, value_.doubleBilledProviders)
        writer.name("subscriptions")
        listOfSubscriptionAdapter.toJson(writer, value_.subscriptions)
        writer.endObject()
    }
}
