package com.jalnovo.sdk.internal.media

import com.jalnovo.sdk.media.AssetInsertionStrategy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class AdsQosJsonAdapter(moshi: Moshi) : JsonAdapter<AdsQos>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("subscriptionType", "assetInsertionStrategy", "adSession", "getPods")

    private val adsSubscriptionTypeAdapter: JsonAdapter<AdsSubscriptionType> =
        moshi.adapter(AdsSubscriptionType::class.java, emptySet(), "subscriptionType")

    private val assetInsertionStrategyAdapter: JsonAdapter<AssetInsertionStrategy> =
        moshi.adapter(AssetInsertionStrategy::class.java, emptySet(), "assetInsertionStrategy")

    private val nullableAdSessionQosAdapter: JsonAdapter<AdSessionQos?> =
        moshi.adapter(AdSessionQos::class.java, emptySet(), "adSession")

    private val nullableGetPodsQosAdapter: JsonAdapter<GetPodsQos?> =
        moshi.adapter(GetPodsQos::class.java, emptySet(), "getPods")

    @Volatile
    private var constructorRef: Constructor<AdsQos>? = null

    override fun toString() = "GeneratedJsonAdapter(AdsQos)"

    override fun fromJson(reader: JsonReader): AdsQos {
        reader.beginObject()
        var subscriptionType: AdsSubscriptionType? = null
        var assetInsertionStrategy: AssetInsertionStrategy? = null
        var adSession: AdSessionQos? = null
        var getPods: GetPodsQos? = null
        // Bits 0 to 3 stand for the four fields in order; a set bit means that parameter takes its
        // default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    subscriptionType = adsSubscriptionTypeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("subscriptionType", "subscriptionType", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    assetInsertionStrategy = assetInsertionStrategyAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("assetInsertionStrategy", "assetInsertionStrategy", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    adSession = nullableAdSessionQosAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    getPods = nullableGetPodsQosAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bits 0 to 3 cleared is -16, so all four fields were present.
        return if (mask0 == -16) {
            AdsQos(subscriptionType!!, assetInsertionStrategy!!, adSession, getPods)
        } else {
            val localConstructor: Constructor<AdsQos> = constructorRef
                ?: AdsQos::class.java.getDeclaredConstructor(
                    AdsSubscriptionType::class.java,
                    AssetInsertionStrategy::class.java,
                    AdSessionQos::class.java,
                    GetPodsQos::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            localConstructor.newInstance(subscriptionType, assetInsertionStrategy, adSession, getPods, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: AdsQos?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("subscriptionType")
        adsSubscriptionTypeAdapter.toJson(writer, value.subscriptionType)
        writer.name("assetInsertionStrategy")
        assetInsertionStrategyAdapter.toJson(writer, value.assetInsertionStrategy)
        writer.name("adSession")
        nullableAdSessionQosAdapter.toJson(writer, value.adSession)
        writer.name("getPods")
        nullableGetPodsQosAdapter.toJson(writer, value.getPods)
        writer.endObject()
    }
}
