/*
 * Converts DeviceRestrictions to and from JSON with Moshi. fromJson records in a bit mask which
 * keys appeared. When both appeared it calls the constructor directly; otherwise it calls the
 * synthetic defaults constructor through reflection, so missing properties take their declared
 * defaults. The reflected constructor is cached in constructorRef.
 */
package com.solrotix.model.componentfeed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class DeviceRestrictionsJsonAdapter(moshi: Moshi) : JsonAdapter<DeviceRestrictions>() {
    private val options: JsonReader.Options = JsonReader.Options.of("devices", "type")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "devices")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "type")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("DeviceRestrictions").append(')')
    }

    override fun fromJson(reader: JsonReader): DeviceRestrictions {
        var devices: List<String>? = null
        var type: String? = null
        // All bits start set. Reading devices clears bit 0 and reading type clears bit 1, even
        // when the JSON value is null, so an explicit null counts as present.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    devices = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc is -1 with the low two bits cleared, meaning both keys were seen. With only
        // type present, mask0 stays 0xfffffffd; bit 0 is still set, so the reflective path fills
        // devices from its default.
        return if (mask0 == 0xfffffffc.toInt()) {
            DeviceRestrictions(
                devices = devices,
                type = type
            )
        } else {
            // The parameters are the two properties, the int mask and the marker type, matching
            // Kotlin's defaults constructor; the lookup runs once and is then reused.
            val localConstructor: Constructor<DeviceRestrictions> =
                this.constructorRef ?:
                DeviceRestrictions::class.java.getDeclaredConstructor(List::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            localConstructor.newInstance(
                devices,
                type,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: DeviceRestrictions?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("devices")
        nullableListOfStringAdapter.toJson(writer, value_.devices)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    /**
     * Volatile so a constructor stored by one thread is seen by others; concurrent first calls may
     * each look it up, and the last store stays.
     */
    @Volatile
    private var constructorRef: Constructor<DeviceRestrictions>? = null
}
