/*
 * Converts between FreeTrial and a JSON object by streaming with Moshi; endDate is optional and
 * status is required. fromJson puts each known field into a local and skips unknown names. It
 * builds FreeTrial only after the closing brace. toJson always writes both names in a fixed order.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```
 * { (FreeTrial)
 *   endDate: string,
 *   status:  string
 * }
 * ```
 */
class FreeTrialJsonAdapter(moshi: Moshi) : JsonAdapter<FreeTrial>() {
    /**
     * selectName returns a field's index in this list, so this order must match the 0 and 1
     * branches in fromJson.
     */
    private val options = JsonReader.Options.of("endDate", "status")
    private val nullableStringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "endDate")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "status")

    /**
     * Capacity 31 is the exact length: 21 characters of prefix, 9 for FreeTrial and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(")
        append("FreeTrial")
        append(')')
    }

    override fun fromJson(reader: JsonReader): FreeTrial {
        var endDate: String? = null
        var status: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // endDate accepts null, so a later "endDate": null overwrites an earlier string
                // value.
                0 -> endDate = nullableStringAdapter.fromJson(reader)

                // An explicit null status throws at once, while an absent status throws only after
                // endObject.
                1 -> status = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("status", "status", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FreeTrial(
            endDate = endDate,
            status = status ?: throw Util.missingProperty("status", "status", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FreeTrial?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("endDate")
        nullableStringAdapter.toJson(writer, value_.endDate)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
