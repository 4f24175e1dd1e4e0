package com.jalnovo.sdk.subscription

import com.jalnovo.sdk.internal.subscription.SubscriptionSourceSubType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SubscriptionSourceJsonAdapter(moshi: Moshi) : JsonAdapter<SubscriptionSource>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("sourceType", "sourceProvider", "sourceRef", "subType")

    private val subscriptionSourceTypeAdapter: JsonAdapter<SubscriptionSourceType> =
        moshi.adapter(SubscriptionSourceType::class.java, emptySet(), "sourceType")

    private val subscriptionProviderAdapter: JsonAdapter<SubscriptionProvider> =
        moshi.adapter(SubscriptionProvider::class.java, emptySet(), "provider")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "sourceRef")

    private val nullableSubscriptionSourceSubTypeAdapter: JsonAdapter<SubscriptionSourceSubType?> =
        moshi.adapter(SubscriptionSourceSubType::class.java, emptySet(), "subType")

    override fun toString(): String = "GeneratedJsonAdapter(" + "SubscriptionSource" + ')'.toString()

    override fun fromJson(reader: JsonReader): SubscriptionSource {
        reader.beginObject()
        var sourceType: SubscriptionSourceType? = null
        var provider: SubscriptionProvider? = null
        var sourceRef: String? = null
        var subType: SubscriptionSourceSubType? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> sourceType = subscriptionSourceTypeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("sourceType", "sourceType", reader)
                1 -> provider = subscriptionProviderAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("provider", "sourceProvider", reader)
                2 -> sourceRef = nullableStringAdapter.fromJson(reader)
                3 -> subType = nullableSubscriptionSourceSubTypeAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return SubscriptionSource(
            sourceType ?: throw Util.missingProperty("sourceType", "sourceType", reader),
            provider ?: throw Util.missingProperty("provider", "sourceProvider", reader),
            sourceRef,
            subType
        )
    }

    override fun toJson(writer: JsonWriter, value_: SubscriptionSource?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sourceType")
        subscriptionSourceTypeAdapter.toJson(writer, value_.sourceType)
        writer.name("sourceProvider")
        subscriptionProviderAdapter.toJson(writer, value_.provider)
        writer.name("sourceRef")
        nullableStringAdapter.toJson(writer, value_.sourceRef)
        writer.name("subType")
        nullableSubscriptionSourceSubTypeAdapter.toJson(writer, value_.subType)
        writer.endObject()
    }
}
