/*
 * Converts DeviceAttributes to and from JSON objects for Moshi. Keys are matched through a fixed
 * option list whose positions drive the read switch. Strings go through a String adapter, and the
 * id list goes through a List adapter built for OsDeviceId. Reading collects each field into a
 * local and checks the required ones only after the object closes. Writing emits all seven names
 * in a fixed order.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter class for Moshi Serialization of JSON
 */
class DeviceAttributesJsonAdapter(moshi: Moshi) : JsonAdapter<DeviceAttributes>() {
    /**
     * Order matters: selectName returns the index in this list, so position 0 is browserName and 6
     * is osDeviceIds, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "browserName",
        "browserVersion",
        "manufacturer",
        "model",
        "operatingSystem",
        "operatingSystemVersion",
        "osDeviceIds"
    )

    /**
     * Both String lookups get the same kind of adapter, which yields null for a JSON null, so
     * nullable and required fields differ only in whether the caller accepts that null.
     */
    private val nullableStringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "browserName")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "manufacturer")

    /**
     * Built from a parameterized List<OsDeviceId> type so each element is decoded by whatever
     * adapter Moshi provides for OsDeviceId.
     */
    private val nullableListOfOsDeviceIdAdapter: JsonAdapter<List<OsDeviceId>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, OsDeviceId::class.java), emptySet(), "osDeviceIds")

    override fun toString(): String =
        buildString(38) {
            append("GeneratedJsonAdapter(")
            append("DeviceAttributes")
            append(')')
        }

    override fun fromJson(reader: JsonReader): DeviceAttributes {
        var browserName: String? = null
        var browserVersion: String? = null
        var manufacturer: String? = null
        var model: String? = null
        var operatingSystem: String? = null
        var operatingSystemVersion: String? = null
        var osDeviceIds: List<OsDeviceId>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> browserName = nullableStringAdapter.fromJson(reader)
                1 -> browserVersion = nullableStringAdapter.fromJson(reader)
                // A JSON null for a required string fails here at once, while a missing key is
                // only caught after the object ends.
                2 -> manufacturer = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("manufacturer", "manufacturer", reader)
                3 -> model = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("model", "model", reader)
                4 -> operatingSystem = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("operatingSystem", "operatingSystem", reader)
                5 -> operatingSystemVersion = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("operatingSystemVersion", "operatingSystemVersion", reader)
                6 -> osDeviceIds = nullableListOfOsDeviceIdAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are dropped together with their whole value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: an object with only manufacturer and model throws missingProperty for
        // operatingSystem, the first absent required field checked.
        return DeviceAttributes(
            browserName = browserName,
            browserVersion = browserVersion,
            manufacturer = manufacturer
                ?: throw Util.missingProperty("manufacturer", "manufacturer", reader),
            model = model
                ?: throw Util.missingProperty("model", "model", reader),
            operatingSystem = operatingSystem
                ?: throw Util.missingProperty("operatingSystem", "operatingSystem", reader),
            operatingSystemVersion = operatingSystemVersion
                ?: throw Util.missingProperty("operatingSystemVersion", "operatingSystemVersion", reader),
            osDeviceIds = osDeviceIds
        )
    }

    override fun toJson(writer: JsonWriter, value_: DeviceAttributes?) {
        if (value_ == null) {
            // A null value itself is rejected; wrapping with nullSafe() writes JSON null instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Whether a null optional field appears in the output depends on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("browserName")
        nullableStringAdapter.toJson(writer, value_.browserName)
        writer.name("browserVersion")
        nullableStringAdapter.toJson(writer, value_.browserVersion)
        writer.name("manufacturer")
        stringAdapter.toJson(writer, value_.manufacturer)
        writer.name("model")
        stringAdapter.toJson(writer, value_.model)
        writer.name("operatingSystem")
        stringAdapter.toJson(writer, value_.operatingSystem)
        writer.name("operatingSystemVersion")
        stringAdapter.toJson(writer, value_.operatingSystemVersion)
        writer.name("osDeviceIds")
        nullableListOfOsDeviceIdAdapter.toJson(writer, value_.osDeviceIds)
        writer.endObject()
    }
}
