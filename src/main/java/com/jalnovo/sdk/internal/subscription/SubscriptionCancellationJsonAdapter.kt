/*
 * Converts SubscriptionCancellation to and from a JSON object with the keys "reason" and "status",
 * handing each value to an adapter taken from the supplied Moshi. fromJson scans the object's keys
 * in any order, matches them by their position in options, and builds the result only after the
 * object ends. The reason is mandatory, the status may be absent or null, and unknown keys are
 * skipped. toJson always writes both keys. The value conversion relies on the Moshi instance being
 * able to supply adapters for both field types, such as the converters that
 * SubscriptionConverterModule registers.
 */
package com.jalnovo.sdk.internal.subscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SubscriptionCancellationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SubscriptionCancellation>() {
    /**
     * selectName returns the index within this list, so the order "reason" then "status" must
     * match the 0 and 1 branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("reason", "status")

    private val subscriptionCancellationReasonAdapter: JsonAdapter<SubscriptionCancellationReason> =
        moshi.adapter(SubscriptionCancellationReason::class.java, emptySet(), "reason")

    private val nullableSubscriptionCancellationStatusAdapter:
        JsonAdapter<SubscriptionCancellationStatus?> =
        moshi.adapter(SubscriptionCancellationStatus::class.java, emptySet(), "status")

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("SubscriptionCancellation").append(')')
    }

    override fun fromJson(reader: JsonReader): SubscriptionCancellation {
        var reason: SubscriptionCancellationReason? = null
        var status: SubscriptionCancellationStatus? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    reason = subscriptionCancellationReasonAdapter.fromJson(reader)
                    // An explicit JSON null for reason fails here, with the reader's path in the
                    // message, rather than at construction time.
                    if (reason == null) {
                        throw Util.unexpectedNull("reason", "reason", reader)
                    }
                }
                // An absent key and an explicit null both leave status null, so callers cannot
                // tell them apart; a repeated key keeps the last value.
                1 -> status = nullableSubscriptionCancellationStatusAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If no reason key was seen at all, missingProperty throws instead of building a
        // half-filled object.
        return SubscriptionCancellation(
            reason = reason ?: throw Util.missingProperty("reason", "reason", reader),
            status = status
        )
    }

    override fun toJson(writer: JsonWriter, value_: SubscriptionCancellation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("reason")
        subscriptionCancellationReasonAdapter.toJson(writer, value_.reason)
        writer.name("status")
        // The status key is written even when the value is null; how null is encoded is left to
        // that adapter.
        nullableSubscriptionCancellationStatusAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
