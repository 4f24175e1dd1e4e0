/*
 * Reads and writes HomeLocation as a JSON object through Moshi. fromJson matches each field name
 * against options and decodes the value with a String or nullable Boolean adapter taken from the
 * Moshi instance at construction. It builds the object only after the closing brace. toJson writes
 * both fields in a fixed order.
 */
package com.jalnovo.sdk.orchestration.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HomeLocationJsonAdapter(moshi: Moshi) : JsonAdapter<HomeLocation>() {

    /**
     * Name order sets the indices selectName returns: 0 for countryCode, 1 for adsSupported, and
     * -1 for any other name, which is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("countryCode", "adsSupported")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "countryCode")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "adsSupported")

    override fun toString(): String = "GeneratedJsonAdapter(" + "HomeLocation" + ")"

    override fun fromJson(reader: JsonReader): HomeLocation {
        var countryCode: String? = null
        var adsSupported: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for countryCode fails here at once, and a repeated key
                // keeps its last value.
                0 ->
                    countryCode = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("countryCode", "countryCode", reader)
                1 ->
                    adsSupported = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent countryCode fails only after the whole object is read, so
        // {"adsSupported":true} throws while {"countryCode":"US"} gives adsSupported null.
        return HomeLocation(
            countryCode = countryCode ?: throw Util.missingProperty("countryCode", "countryCode",
                reader),
            adsSupported = adsSupported
        )
    }

    override fun toJson(writer: JsonWriter, value_: HomeLocation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("countryCode")
        stringAdapter.toJson(writer, value_.countryCode)
        writer.name("adsSupported")
        nullableBooleanAdapter.toJson(writer, value_.adsSupported)
        writer.endObject()
    }
}
