/*
 * Reads and writes AdPodPlacement as a JSON object whose keys podPosition and midrollIndex are
 * both optional. podPosition may not be an explicit JSON null, while midrollIndex accepts null.
 * fromJson tracks which keys appeared in a bitmask and either calls the constructor directly or
 * calls the cached Kotlin defaults constructor by reflection. That way an empty object {} yields a
 * preroll placement with no index.
 */
package com.jalvivik.androidmediaplugin.qoe.ads.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated static ad pod placement adapter.
 */
class AdPodPlacementJsonAdapter(moshi: Moshi) : JsonAdapter<AdPodPlacement>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "podPosition", "midrollIndex")

    private val podPositionAdapter: JsonAdapter<PodPosition> =
        moshi.adapter(PodPosition::class.java, emptySet(), "podPosition")

    /**
     * javaObjectType requests the boxed Int adapter, which yields Int? and so lets an explicit
     * JSON null through.
     */
    private val midRollIndexAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "midRollIndex")

    @Volatile
    private var constructorRef: Constructor<AdPodPlacement>? = null

    override fun fromJson(reader: JsonReader): AdPodPlacement {
        var podPosition: PodPosition? = null
        var midRollIndex: Int? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    podPosition = podPositionAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("podPosition", "podPosition", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    // No null check here: {"midrollIndex":null} still clears bit 1 and passes null
                    // explicitly, which matches the default anyway.
                    midRollIndex = midRollIndexAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The direct call needs both keys present. If podPosition is absent, bit 0 stays set and
        // the null passed below is replaced by preroll inside the defaults constructor.
        return if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            AdPodPlacement(
                podPosition!!,
                midRollIndex
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<AdPodPlacement> = this.constructorRef ?:
                    AdPodPlacement::class.java.getDeclaredConstructor(PodPosition::class.java,
                    Int::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask goes in the int slot after the two fields, and the trailing null fills the
            // marker parameter.
            localConstructor.newInstance(podPosition, midRollIndex, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: AdPodPlacement?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("podPosition")
        podPositionAdapter.toJson(writer, value_.podPosition)
        // The key written is the @Json name, not the property name, so output reads back through
        // the options table above.
        writer.name("midrollIndex")
        midRollIndexAdapter.toJson(writer, value_.midRollIndex)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "AdPodPlacement" + ")"
    }
}
