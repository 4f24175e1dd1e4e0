/*
 * Reads and writes GeoIp as a JSON object whose only field, country, may be null or absent; both
 * cases give country = null. Unknown keys are skipped, and toJson refuses a null GeoIp rather than
 * writing JSON null.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * ```
 * { (GeoIp)
 *   country: string
 * }
 * ```
 */
class GeoIpJsonAdapter(moshi: Moshi) : JsonAdapter<GeoIp>() {
    private val options = JsonReader.Options.of("country")
    private val nullableStringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "country")

    /**
     * 27 is the exact length: 21 prefix characters, 5 for GeoIp and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(")
        append("GeoIp")
        append(')')
    }

    override fun fromJson(reader: JsonReader): GeoIp {
        var country: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If the country key repeats, the last one wins, even when it is a trailing null.
                0 -> country = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped as well as the name, so that the reader sits on
                    // the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GeoIp(
            country = country,
        )
    }

    override fun toJson(writer: JsonWriter, value_: GeoIp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("country")
        nullableStringAdapter.toJson(writer, value_.country)
        writer.endObject()
    }
}
