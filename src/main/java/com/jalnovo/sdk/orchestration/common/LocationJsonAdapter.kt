/*
 * Reads and writes Location as a JSON object through Moshi. Three nullable adapters and one
 * non-null String adapter are resolved once from the Moshi instance at construction, and the
 * nullable String adapter serves both countryCode and zipCode. fromJson fills local variables as
 * field names match options, then checks that type was present. toJson emits all five fields in
 * declaration order.
 */
package com.jalnovo.sdk.orchestration.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LocationJsonAdapter(moshi: Moshi) : JsonAdapter<Location>() {

    /**
     * Positions 0 to 4 are the cases in the when of fromJson, so reordering these names without
     * changing those cases would route values to the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("countryCode", "dma", "type", "zipCode", "adsSupported")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "countryCode")

    /**
     * Int's object type is used so that a JSON null for dma decodes to null instead of failing as
     * it would for a primitive int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "dma")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "type")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "adsSupported")

    override fun toString(): String = "GeneratedJsonAdapter(" + "Location" + ")"

    override fun fromJson(reader: JsonReader): Location {
        var countryCode: String? = null
        var dma: Int? = null
        var type: String? = null
        var zipCode: String? = null
        var adsSupported: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    countryCode = nullableStringAdapter.fromJson(reader)
                1 -> dma = nullableIntAdapter.fromJson(reader)
                // Only type is required: a JSON null throws here, while the four other fields
                // accept either null or absence.
                2 -> type = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("type", "type", reader)
                3 -> zipCode = nullableStringAdapter.fromJson(reader)
                4 -> adsSupported = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"type":"x","dma":5} yields countryCode, zipCode and adsSupported as null,
        // while input with no type key never builds a Location.
        return Location(
            countryCode = countryCode,
            dma = dma,
            type = type ?: throw Util.missingProperty("type", "type", reader),
            zipCode = zipCode,
            adsSupported = adsSupported
        )
    }

    override fun toJson(writer: JsonWriter, value_: Location?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("countryCode")
        nullableStringAdapter.toJson(writer, value_.countryCode)
        writer.name("dma")
        nullableIntAdapter.toJson(writer, value_.dma)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("zipCode")
        nullableStringAdapter.toJson(writer, value_.zipCode)
        writer.name("adsSupported")
        nullableBooleanAdapter.toJson(writer, value_.adsSupported)
        writer.endObject()
    }
}
