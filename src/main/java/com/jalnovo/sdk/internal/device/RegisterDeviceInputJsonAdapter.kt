/*
 * Reads and writes RegisterDeviceInput as a JSON object through Moshi, with one branch per
 * property. fromJson collects each key into a local and skips unknown keys, then builds the data
 * class after the object closes, so missing required keys are reported only once the whole object
 * is read. Five properties are required and reject null, while deviceLanguage and metadata may be
 * null or absent. toJson writes all seven names in declaration order.
 */
package com.jalnovo.sdk.internal.device

import com.jalnovo.sdk.device.DeviceAttributes
import com.jalnovo.sdk.internal.graphql.MetadataInput
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("warnings")
internal class RegisterDeviceInputJsonAdapter(moshi: Moshi) : JsonAdapter<RegisterDeviceInput>() {
    /**
     * Key order here fixes the indices used by the when in fromJson: index 3 is deviceLanguage, 5
     * is metadata and 6 is devicePlatformId, so reordering one requires reordering the other.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "applicationRuntime", "attributes", "deviceFamily", "deviceLanguage",
        "deviceProfile", "metadata", "devicePlatformId"
    )

    /**
     * Shared by the four required string properties; the field name given is only the first of
     * them.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
        "applicationRuntime")

    private val deviceAttributesAdapter: JsonAdapter<DeviceAttributes> =
            moshi.adapter<DeviceAttributes>(DeviceAttributes::class.java, emptySet(), "attributes")

    /**
     * A separate nullable view of the String adapter, used where a JSON null must stay null
     * instead of failing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
        "deviceLanguage")

    private val nullableMetadataInputAdapter: JsonAdapter<MetadataInput?> =
            moshi.adapter<MetadataInput?>(MetadataInput::class.java, emptySet(), "metadata")

    override fun toString(): String {
        // Capacity 41 matches the result exactly: 21 + 19 + 1 characters.
        return buildString(41) {
            append("GeneratedJsonAdapter(").append("RegisterDeviceInput").append(')')
        }
    }

    @Suppress("UnnecessaryParentheses", "DEPRECATION")
    override fun fromJson(reader: JsonReader): RegisterDeviceInput {
        // Every local starts null, which is how the later checks tell an absent key from one that
        // was read.
        var applicationRuntime: String? = null
        var attributes: DeviceAttributes? = null
        var deviceFamily: String? = null
        var deviceLanguage: String? = null
        var deviceProfile: String? = null
        var metadata: MetadataInput? = null
        var devicePlatformId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for a required string fails here with the JSON path, before the
                    // rest of the object is read.
                    applicationRuntime = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("applicationRuntime", "applicationRuntime", reader)
                }
                1 -> {
                    attributes = deviceAttributesAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("attributes", "attributes", reader)
                }
                2 -> {
                    deviceFamily = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("deviceFamily", "deviceFamily", reader)
                }
                // Optional values get no null check, so a JSON null and an absent key both leave
                // the property null.
                3 -> deviceLanguage = nullableStringAdapter.fromJson(reader)
                4 -> {
                    deviceProfile = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("deviceProfile", "deviceProfile", reader)
                }
                5 -> metadata = nullableMetadataInputAdapter.fromJson(reader)
                6 -> {
                    devicePlatformId = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("devicePlatformId", "devicePlatformId", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required locals are checked in parameter order, so when several keys are missing, the
        // first one in this list is the one reported.
        return RegisterDeviceInput(
            applicationRuntime = applicationRuntime
                    ?: throw Util.missingProperty("applicationRuntime", "applicationRuntime", reader),
            attributes = attributes ?: throw Util.missingProperty("attributes", "attributes", reader),
            deviceFamily = deviceFamily ?: throw Util.missingProperty("deviceFamily", "deviceFamily", reader),
            deviceLanguage = deviceLanguage,
            deviceProfile = deviceProfile ?: throw Util.missingProperty("deviceProfile", "deviceProfile",
                    reader),
            metadata = metadata,
            devicePlatformId = devicePlatformId
                    ?: throw Util.missingProperty("devicePlatformId", "devicePlatformId", reader)
        )
    }

    /**
     * Null values of deviceLanguage and metadata go to the nullable adapters; whether the name and
     * a null then appear depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: RegisterDeviceInput?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("applicationRuntime")
        stringAdapter.toJson(writer, value_.applicationRuntime)
        writer.name("attributes")
        deviceAttributesAdapter.toJson(writer, value_.attributes)
        writer.name("deviceFamily")
        stringAdapter.toJson(writer, value_.deviceFamily)
        writer.name("deviceLanguage")
        nullableStringAdapter.toJson(writer, value_.deviceLanguage)
        writer.name("deviceProfile")
        stringAdapter.toJson(writer, value_.deviceProfile)
        writer.name("metadata")
        nullableMetadataInputAdapter.toJson(writer, value_.metadata)
        writer.name("devicePlatformId")
        stringAdapter.toJson(writer, value_.devicePlatformId)
        writer.endObject()
    }
}
