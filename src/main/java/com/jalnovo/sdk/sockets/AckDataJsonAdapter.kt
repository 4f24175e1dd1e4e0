/*
 * Converts AckData to and from JSON with Moshi. fromJson scans the object once and stores each
 * known field in a local variable. It builds AckData only after endObject, so fields may arrive in
 * any order. Missing or null required fields raise JsonDataException through Moshi's Util helpers.
 * toJson writes the four fields in a fixed order.
 */
package com.jalnovo.sdk.sockets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AckDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AckData>() {
    /**
     * The indexes 0 to 3 of these names are the branches in fromJson, so reordering this list
     * changes which field each value fills.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("eventId", "status", "error",
        "retriesExhausted")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "eventId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "error")

    /**
     * javaObjectType selects the boxed Boolean class, so this adapter can return null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "retriesExhausted")

    override fun fromJson(reader: JsonReader): AckData {
        var eventId: String? = null
        var status: String? = null
        var error: String? = null
        var retriesExhausted: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null throws here at once, while an absent key is caught after
                // the loop by missingProperty. If a key repeats, its last value wins.
                0 -> eventId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("eventId", "eventId", reader)
                1 -> status = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("status", "status", reader)
                2 -> error = nullableStringAdapter.fromJson(reader)
                3 -> retriesExhausted = nullableBooleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return AckData(
            eventId = eventId ?: throw Util.missingProperty("eventId", "eventId", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            error = error,
            retriesExhausted = retriesExhausted
        )
    }

    override fun toJson(writer: JsonWriter, value_: AckData?) {
        if (value_ == null) {
            // Plain null cannot be written; wrapping this adapter with nullSafe() handles null
            // before this method is reached.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("eventId")
        stringAdapter.toJson(writer, value_.eventId)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("error")
        nullableStringAdapter.toJson(writer, value_.error)
        writer.name("retriesExhausted")
        nullableBooleanAdapter.toJson(writer, value_.retriesExhausted)
        writer.endObject()
    }

    /**
     * A capacity of 29 is exactly the length of the result: 21 characters for the prefix, 7 for
     * AckData and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("AckData").append(')')
    }
}
