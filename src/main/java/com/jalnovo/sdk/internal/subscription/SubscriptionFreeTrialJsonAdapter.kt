/*
 * Converts SubscriptionFreeTrial to and from a JSON object with the keys "status" and "endDate".
 * Enum values go through a status adapter and timestamps through a Joda DateTime adapter, both
 * taken from the supplied Moshi. fromJson collects the fields in any order, rejects a null or
 * absent status, and treats endDate as optional. toJson writes both keys.
 */
package com.jalnovo.sdk.internal.subscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.joda.time.DateTime

internal class SubscriptionFreeTrialJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SubscriptionFreeTrial>() {
    /**
     * The indices 0 and 1 returned by selectName depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "endDate")

    private val subscriptionFreeTrialStatusAdapter: JsonAdapter<SubscriptionFreeTrialStatus> =
        moshi.adapter(SubscriptionFreeTrialStatus::class.java, emptySet(), "status")

    private val nullableDateTimeAdapter: JsonAdapter<DateTime?> =
        moshi.adapter(DateTime::class.java, emptySet(), "endDate")

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("SubscriptionFreeTrial").append(')')
    }

    override fun fromJson(reader: JsonReader): SubscriptionFreeTrial {
        // Both fields start as null so that a missing status can be detected after the loop ends.
        var status: SubscriptionFreeTrialStatus? = null
        var endDate: DateTime? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    status = subscriptionFreeTrialStatusAdapter.fromJson(reader)
                    // An explicit JSON null for status fails immediately, with its path, instead
                    // of falling through to construction.
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                }
                // An absent key and an explicit null both yield endDate = null; a duplicated key
                // keeps the last value read.
                1 -> endDate = nullableDateTimeAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // missingProperty throws here when the object never contained a status key.
        return SubscriptionFreeTrial(
            status = status ?: throw Util.missingProperty("status", "status", reader),
            endDate = endDate
        )
    }

    /**
     * Null top-level values are refused; the error message points callers to nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: SubscriptionFreeTrial?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("status")
        subscriptionFreeTrialStatusAdapter.toJson(writer, value_.status)
        writer.name("endDate")
        // endDate is written even when null; how null is encoded is left to the DateTime adapter.
        nullableDateTimeAdapter.toJson(writer, value_.endDate)
        writer.endObject()
    }
}
