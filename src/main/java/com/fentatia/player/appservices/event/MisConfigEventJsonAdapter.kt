/*
 * Converts MisConfigEvent to and from a JSON object for Moshi. The options table fixes each key's
 * index, and the when branches in fromJson rely on those indexes. The five String fields share one
 * adapter, while deviceProperties has its own. Reading fills local slots as keys arrive in any
 * order, rejects explicit nulls at once and skips unknown keys, then throws for any key it never
 * saw. Writing emits all six keys in a fixed order and refuses a null event.
 */
package com.fentatia.player.appservices.event

import com.fentatia.player.stream.config.DeviceProperties
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Objects

class MisConfigEventJsonAdapter(
        moshi: Moshi
) : JsonAdapter<MisConfigEvent>() {

    /**
     * selectName returns a name's position in this list, so timeStamp is 0 and deviceProperties is
     * 5; reordering it without changing the when branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("timeStamp",
            "mismatchedProperty", "btmpProperty", "clientProperty", "btmpMatchedIndicies",
            "deviceProperties")

    /**
     * This single adapter is reused for all five String properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "timeStamp")

    private val devicePropertiesAdapter: JsonAdapter<DeviceProperties> =
            moshi.adapter(DeviceProperties::class.java, emptySet(), "deviceProperties")

    /**
     * Returns the fixed text GeneratedJsonAdapter(MisConfigEvent); the capacity 36 only presizes
     * the builder.
     */
    override fun toString(): String {
        val s = java.lang.StringBuilder(36).append("GeneratedJsonAdapter(").append(
                "MisConfigEvent").append(')').toString()
        return s
    }

    /**
     * Each slot starts null, so a null after the loop means its key never appeared; a repeated key
     * simply overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): MisConfigEvent {
        var timeStamp: String? = null
        var mismatchedProperty: String? = null
        var btmpProperty: String? = null
        var clientProperty: String? = null
        var btmpMatchedIndicies: String? = null
        var deviceProperties: DeviceProperties? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    timeStamp = stringAdapter.fromJson(reader)
                    // An explicit JSON null fails here with unexpectedNull, which is a different
                    // error from an absent key, reported only after the loop.
                    if (timeStamp == null) {
                        throw Util.unexpectedNull("timeStamp", "timeStamp", reader)
                    }
                }
                1 -> {
                    mismatchedProperty = stringAdapter.fromJson(reader)
                    if (mismatchedProperty == null) {
                        throw Util.unexpectedNull("mismatchedProperty", "mismatchedProperty",
                                reader)
                    }
                }
                2 -> {
                    btmpProperty = stringAdapter.fromJson(reader)
                    if (btmpProperty == null) {
                        throw Util.unexpectedNull("btmpProperty", "btmpProperty", reader)
                    }
                }
                3 -> {
                    clientProperty = stringAdapter.fromJson(reader)
                    if (clientProperty == null) {
                        throw Util.unexpectedNull("clientProperty", "clientProperty", reader)
                    }
                }
                4 -> {
                    btmpMatchedIndicies = stringAdapter.fromJson(reader)
                    if (btmpMatchedIndicies == null) {
                        throw Util.unexpectedNull("btmpMatchedIndicies", "btmpMatchedIndicies",
                                reader)
                    }
                }
                5 -> {
                    // Nested parsing of the device properties is delegated entirely to
                    // devicePropertiesAdapter.
                    deviceProperties = devicePropertiesAdapter.fromJson(reader)
                    if (deviceProperties == null) {
                        throw Util.unexpectedNull("deviceProperties", "deviceProperties", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName drops the unrecognised key and skipValue drops its whole value,
                    // including nested objects or arrays, so the next hasNext lands on the
                    // following key.
                    reader.skipValue()
                }
            }
        }
        // The absence checks run only after the object is fully consumed, in declaration order, so
        // an object lacking both btmpProperty and deviceProperties is reported as missing
        // btmpProperty.
        reader.endObject()
        if (timeStamp == null) {
            throw Util.missingProperty("timeStamp", "timeStamp", reader)
        }
        if (mismatchedProperty == null) {
            throw Util.missingProperty("mismatchedProperty", "mismatchedProperty", reader)
        }
        if (btmpProperty == null) {
            throw Util.missingProperty("btmpProperty", "btmpProperty", reader)
        }
        if (clientProperty == null) {
            throw Util.missingProperty("clientProperty", "clientProperty", reader)
        }
        if (btmpMatchedIndicies == null) {
            throw Util.missingProperty("btmpMatchedIndicies", "btmpMatchedIndicies", reader)
        }
        if (deviceProperties == null) {
            throw Util.missingProperty("deviceProperties", "deviceProperties", reader)
        }
        // The checks above smart-cast every local to non-null, so no defaults are needed here.
        return MisConfigEvent(
                timeStamp = timeStamp,
                mismatchedProperty = mismatchedProperty,
                btmpProperty = btmpProperty,
                clientProperty = clientProperty,
                btmpMatchedIndicies = btmpMatchedIndicies,
                deviceProperties = deviceProperties)
    }

    override fun toJson(writer: JsonWriter,
                        value_: MisConfigEvent?) {
        // A null event throws instead of writing JSON null; callers that need nulls must wrap this
        // adapter with nullSafe().
        val value = Objects.requireNonNull<MisConfigEvent>(value_, "value_ was null! Wrap in .nullSafe() to write nullable " +
                "values.")
        // Keys are always written in this fixed order, whatever order they were read in, and all
        // six appear every time, so fromJson can read the output back.
        writer.beginObject()
        writer.name("timeStamp")
        stringAdapter.toJson(writer, value.timeStamp)
        writer.name("mismatchedProperty")
        stringAdapter.toJson(writer, value.mismatchedProperty)
        writer.name("btmpProperty")
        stringAdapter.toJson(writer, value.btmpProperty)
        writer.name("clientProperty")
        stringAdapter.toJson(writer, value.clientProperty)
        writer.name("btmpMatchedIndicies")
        stringAdapter.toJson(writer, value.btmpMatchedIndicies)
        writer.name("deviceProperties")
        devicePropertiesAdapter.toJson(writer, value.deviceProperties)
        writer.endObject()
    }
}
