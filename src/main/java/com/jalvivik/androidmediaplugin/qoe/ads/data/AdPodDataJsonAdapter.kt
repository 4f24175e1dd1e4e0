/*
 * Reads and writes AdPodData as a JSON object with two optional integer keys, both parsed by one
 * shared Int adapter. fromJson records in a bitmask which keys appeared. When both did, it calls
 * the constructor directly. Otherwise it calls the Kotlin defaults constructor by reflection, so
 * absent keys take the data class defaults. The looked-up constructor is cached in a volatile
 * field for reuse.
 */
package com.jalvivik.androidmediaplugin.qoe.ads.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated static ad pod data adapter.
 */
class AdPodDataJsonAdapter(moshi: Moshi) : JsonAdapter<AdPodData>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "plannedLength", "plannedSlotCount")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "plannedLength")

    /**
     * Volatile so a constructor stored by one thread is seen by others; two threads may both look
     * it up, and either stored value behaves the same.
     */
    @Volatile
    private var constructorRef: Constructor<AdPodData>? = null

    override fun fromJson(reader: JsonReader): AdPodData {
        // Starting at 0 rather than null means the reflective call never unboxes a null into a
        // primitive int parameter; the defaults constructor ignores this placeholder when its mask
        // bit stays set.
        var plannedLength: Int? = 0
        var plannedSlotCount: Int? = 0
        // All bits start set, meaning use the default; bit 0 stands for plannedLength and bit 1
        // for plannedSlotCount, and clearing a bit tells the defaults constructor to use the
        // passed value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    plannedLength = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("plannedLength", "plannedLength", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    plannedSlotCount = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("plannedSlotCount", "plannedSlotCount",
                                reader)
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
        // 0xfffffffc is -1 with bits 0 and 1 cleared, so it matches only when both keys were read.
        // For example, {"plannedLength":30} leaves mask0 at -2, and the reflective path keeps
        // plannedSlotCount at its default 0.
        return if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            AdPodData(
                plannedLength!!,
                plannedSlotCount!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<AdPodData> = this.constructorRef ?:
                    AdPodData::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments follow the synthetic constructor's order: both fields, then the mask, then
            // null for the marker parameter.
            localConstructor.newInstance(plannedLength, plannedSlotCount, mask0, null)
        }
    }

    /**
     * Both keys are written even when they hold their default values.
     */
    override fun toJson(writer: JsonWriter, value_: AdPodData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("plannedLength")
        intAdapter.toJson(writer, value_.plannedLength)
        writer.name("plannedSlotCount")
        intAdapter.toJson(writer, value_.plannedSlotCount)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "AdPodData" + ")"
    }
}
