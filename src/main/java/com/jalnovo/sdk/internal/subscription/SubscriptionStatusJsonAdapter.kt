/*
 * Reads and writes SubscriptionStatus as a JSON object, delegating subType to a nullable enum
 * adapter and type to a non-null one from the same Moshi instance. fromJson accepts both keys in
 * any order, skips other keys and checks type only after the whole object is read.
 */
package com.jalnovo.sdk.internal.subscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused", "SpellCheckingInspection")
internal class SubscriptionStatusJsonAdapter(moshi: Moshi) : JsonAdapter<SubscriptionStatus>() {
    private val options: JsonReader.Options = JsonReader.Options.of("subType", "type")

    private val nullableSubscriptionStatusSubTypeAdapter: JsonAdapter<SubscriptionStatusSubType?> =
        moshi.adapter(SubscriptionStatusSubType::class.java, emptySet(), "subType")

    private val subscriptionStatusTypeAdapter: JsonAdapter<SubscriptionStatusType> =
        moshi.adapter(SubscriptionStatusType::class.java, emptySet(), "type")

    override fun toString(): String = "GeneratedJsonAdapter(" + "SubscriptionStatus" + ')'.toString()

    override fun fromJson(reader: JsonReader): SubscriptionStatus {
        reader.beginObject()
        var subType: SubscriptionStatusSubType? = null
        // Starting at null lets the final check tell an absent type key from one that was read.
        var type: SubscriptionStatusType? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> subType = nullableSubscriptionStatusSubTypeAdapter.fromJson(reader)
                // An explicit JSON null for type throws at once, while a null subType is accepted.
                1 -> type = subscriptionStatusTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
            }
        }
        reader.endObject()
        return SubscriptionStatus(
            subType = subType,
            type = type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SubscriptionStatus?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("subType")
        // A null subType is still written, and the writer's serializeNulls setting decides whether
        // the key appears.
        nullableSubscriptionStatusSubTypeAdapter.toJson(writer, value_.subType)
        writer.name("type")
        subscriptionStatusTypeAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
