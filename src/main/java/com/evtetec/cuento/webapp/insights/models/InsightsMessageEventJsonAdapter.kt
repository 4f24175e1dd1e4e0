/*
 * Converts InsightsMessageEvent to and from a JSON object by hand. fromJson reads fields in any
 * order into local slots and skips unknown names. It then builds the event, failing if a required
 * field is absent. toJson writes the four keys in a fixed order. Sub-adapters for String, Date and
 * the string map are looked up once from the Moshi instance at construction and reused on every
 * call.
 */
package com.evtetec.cuento.webapp.insights.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Date

internal class InsightsMessageEventJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InsightsMessageEvent>() {

    /**
     * The position in this list is the index selectName returns, so branches 0 to 3 below must
     * match message, severity, eventTimestamp and attributes; reordering one without the other
     * misroutes values.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message", "severity", "eventTimestamp", "attributes")

    /**
     * One String adapter serves both message and severity.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "message"
    )

    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter<Date?>(
        Date::class.java,
        emptySet(), "timestamp"
    )

    private val nullableMapOfStringAndStringAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
        emptySet(),
        "attributes"
    )

    override fun fromJson(reader: JsonReader): InsightsMessageEvent {
        reader.beginObject()

        var message: String? = null
        var severity: String? = null
        var timestamp: Date? = null
        var attributes: Map<String, String>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for message throws at once, while an absent key is caught
                // only after the loop; a repeated key overwrites the earlier value.
                0 -> message = nullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
                1 -> severity = nullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("severity", "severity", reader)
                2 -> timestamp = nullableDateAdapter.fromJson(reader)
                3 -> attributes = nullableMapOfStringAndStringAdapter.fromJson(reader) 
            }
        }

        reader.endObject()

        return InsightsMessageEvent(
            message = message ?: throw Util.missingProperty("message", "message", reader),
            severity = severity ?: throw Util.missingProperty("severity", "severity", reader),
            timestamp = timestamp,
            attributes = attributes,
        )
    }

    override fun toJson(writer: JsonWriter, value: InsightsMessageEvent?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.name("severity")
        nullableStringAdapter.toJson(writer, value.severity)
        writer.name("eventTimestamp")
        nullableDateAdapter.toJson(writer, value.timestamp)
        writer.name("attributes")
        nullableMapOfStringAndStringAdapter.toJson(writer, value.attributes)
        writer.endObject()
    }

    override fun toString(): String {
        // 42 is the exact length: 21 for the prefix, 20 for the class name and 1 for the
        // parenthesis.
        return buildString(42) {
            append("GeneratedJsonAdapter(")
            append("InsightsMessageEvent")
            append(')')
        }
    }
}
