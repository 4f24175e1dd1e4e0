/*
 * Converts InsightsSignpostBreadcrumbEvent to and from a JSON object. fromJson walks the object
 * once, routing each known key by its index into a local and skipping the rest. It then builds the
 * event, throwing if either id is missing. toJson writes signpostId, breadcrumbId, eventTimestamp
 * and attributes in that order. The String, Date and map adapters are resolved from Moshi once per
 * adapter instance.
 */
package com.evtetec.cuento.webapp.insights.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Date

internal class InsightsSignpostBreadcrumbEventJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InsightsSignpostBreadcrumbEvent>() {

    /**
     * Order matters: each index 0 to 3 from selectName maps to one branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("signpostId", "breadcrumbId", "eventTimestamp", "attributes")

    /**
     * Used for both signpostId and breadcrumbId.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "signpostId")

    private val nullableDateAdapter: JsonAdapter<Date?> =
        moshi.adapter(Date::class.java, emptySet(), "timestamp")

    private val nullableMapOfStringAndStringAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java, String::class.java), emptySet(), "attributes")

    override fun fromJson(reader: JsonReader): InsightsSignpostBreadcrumbEvent {
        reader.beginObject()
        var signpostId: String? = null
        var breadcrumbId: String? = null
        var timestamp: Date? = null
        var attributes: Map<String, String>? = null

        while (reader.hasNext()) {
            // For example, {"breadcrumbId":"b","x":1,"signpostId":"s"} yields 1, then -1 for x,
            // which is skipped, then 0. The result is an event with both ids set and a null
            // timestamp and null attributes.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> signpostId = nullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("signpostId", "signpostId", reader)
                // An explicit null for either id throws immediately instead of waiting for the
                // missing-property check.
                1 -> breadcrumbId = nullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("breadcrumbId", "breadcrumbId", reader)
                2 -> timestamp = nullableDateAdapter.fromJson(reader)
                3 -> attributes = nullableMapOfStringAndStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return InsightsSignpostBreadcrumbEvent(
            signpostId = signpostId ?: throw Util.missingProperty("signpostId", "signpostId", reader),
            breadcrumbId = breadcrumbId ?: throw Util.missingProperty("breadcrumbId", "breadcrumbId", reader),
            timestamp = timestamp,
            attributes = attributes,
        )
    }

    override fun toJson(writer: JsonWriter, value: InsightsSignpostBreadcrumbEvent?) {
        if (value == null) {
            // Null events are rejected; nullSafe() must wrap this adapter to write them.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("signpostId")
        nullableStringAdapter.toJson(writer, value.signpostId)
        writer.name("breadcrumbId")
        nullableStringAdapter.toJson(writer, value.breadcrumbId)
        writer.name("eventTimestamp")
        nullableDateAdapter.toJson(writer, value.timestamp)
        writer.name("attributes")
        nullableMapOfStringAndStringAdapter.toJson(writer, value.attributes)
        writer.endObject()
    }

    override fun toString(): String {
        // 53 equals 21 for the prefix, 31 for the class name and 1 for the closing parenthesis.
        return buildString(53) {
            append("GeneratedJsonAdapter(")
            append("InsightsSignpostBreadcrumbEvent")
            append(')')
        }
    }
}
