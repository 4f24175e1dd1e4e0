/*
 * Converts PcsConfiguration to and from a JSON object whose only key, "ads", holds the melAds
 * value, and delegates the inner object to Moshi's MelAdsConfiguration adapter. fromJson uses a
 * one-bit mask to track whether "ads" was read. If it was, the constructor is called directly;
 * otherwise Kotlin's defaults-aware constructor is found by reflection, cached in constructorRef
 * and given the mask, so melAds takes its default.
 */
package com.jalnovo.mel.pcs.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PcsConfigurationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PcsConfiguration>() {
    private val options: JsonReader.Options = JsonReader.Options.of("ads")

    private val melAdsAdapter: JsonAdapter<MelAdsConfiguration> =
        moshi.adapter(MelAdsConfiguration::class.java, emptySet(), "melAds")

    @Volatile
    private var constructorRef: Constructor<PcsConfiguration>? = null

    override fun fromJson(reader: JsonReader): PcsConfiguration {
        var melAds: MelAdsConfiguration? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    melAds = melAdsAdapter.fromJson(reader) ?: throw
                            // Errors name both the Kotlin property melAds and the JSON key ads,
                            // since the two differ.
                            Util.unexpectedNull("melAds", "ads", reader)

                    // $mask = $mask and (1 shl 0).inv()
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                else -> {}
            }
        }
        reader.endObject()
        // With "ads" present the mask is -1 with bit 0 cleared, which is 0xfffffffe. An empty
        // object {} leaves it at -1, so the reflective branch passes melAds as null with bit 0
        // set, and the default applies.
        return if (mask0 == 0xfffffffe.toInt()) {
            // All parameters present, invoke constructor
            PcsConfiguration(
                melAds = melAds as MelAdsConfiguration
            )
        } else {
            // Reflectively invoke constructor, as at least one parameter is missing
            @Suppress("UNCHECKED_CAST")
            var localConstructor = constructorRef
            if (localConstructor == null) {
                localConstructor = PcsConfiguration::class.java.getDeclaredConstructor(
                    MelAdsConfiguration::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )

                // Stored for later parses; concurrent first uses may each look it up and store the
                // same constructor.
                this.constructorRef = localConstructor
            }
            @Suppress("UNCHECKED_CAST")
            localConstructor!!.newInstance(
                melAds,
                mask0,
                null // DefaultConstructorMarker
            ) as PcsConfiguration
        }
    }

    override fun toJson(writer: JsonWriter, value: PcsConfiguration?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("ads")
        melAdsAdapter.toJson(writer, value.melAds)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(38) {
            append("GeneratedJsonAdapter(").append("PcsConfiguration").append(')')
        }
    }
}
