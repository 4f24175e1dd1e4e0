/*
 * Reads and writes InsightsSignpostBeginEvent as a JSON object. fromJson collects matching names
 * into locals, skipping any others, and requires only signpostId; timestamp, location and
 * attributes stay null when absent or null. toJson emits all four keys in a fixed order, naming
 * the timestamp eventTimestamp. Delegate adapters come from the Moshi instance once, at
 * construction.
 */
package com.evtetec.cuento.webapp.insights.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Date

internal class InsightsSignpostBeginEventJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InsightsSignpostBeginEvent>() {

    /**
     * The position in this list is the index selectName returns and the when branches below rely
     * on; unknown names give -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("signpostId", "eventTimestamp", "location", "attributes")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "signpostId")

    private val nullableDateAdapter: JsonAdapter<Date?> =
        moshi.adapter(Date::class.java, emptySet(), "timestamp")

    /**
     * location is read through its own String adapter and, unlike signpostId, a null value for it
     * is accepted.
     */
    private val locationAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "location")

    private val nullableMapOfStringAndStringAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter<Map<String, String>?>(Types.newParameterizedType(MutableMap::class.java, String::class.java, String::class.java), emptySet(), "attributes")

    override fun fromJson(reader: JsonReader): InsightsSignpostBeginEvent {
        reader.beginObject()
        var signpostId: String? = null
        var timestamp: Date? = null
        var location: String? = null
        var attributes: Map<String, String>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A null signpostId value throws here; a missing key throws only after the loop,
                // when the event is built.
                0 -> signpostId = nullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("signpostId", "signpostId", reader)
                1 -> timestamp = nullableDateAdapter.fromJson(reader)
                2 -> location = locationAdapter.fromJson(reader)
                3 -> attributes = nullableMapOfStringAndStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return InsightsSignpostBeginEvent(
            signpostId = signpostId ?: throw Util.missingProperty("signpostId", "signpostId", reader),
            timestamp = timestamp,
            location = location,
            attributes = attributes,
        )
    }

    override fun toJson(writer: JsonWriter, value: InsightsSignpostBeginEvent?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("signpostId")
        nullableStringAdapter.toJson(writer, value.signpostId)
        writer.name("eventTimestamp")
        nullableDateAdapter.toJson(writer, value.timestamp)
        writer.name("location")
        locationAdapter.toJson(writer, value.location)
        writer.name("attributes")
        nullableMapOfStringAndStringAdapter.toJson(writer, value.attributes)
        writer.endObject()
    }

    override fun toString(): String {
        // 48 covers the 21-character prefix, the 26-character class name and the closing
        // parenthesis.
        return buildString(48) {
            append("GeneratedJsonAdapter(")
            append("InsightsSignpostBeginEvent")
            append(')')
        }
    }
}
