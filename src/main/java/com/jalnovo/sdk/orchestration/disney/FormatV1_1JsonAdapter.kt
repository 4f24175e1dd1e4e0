/*
 * Converts a FormatV1_1 to and from a JSON object holding two required lists, currency and date,
 * each handled by a list delegate built from the supplied Moshi. fromJson collects both lists into
 * locals while scanning keys and builds the object after endObject, so a missing list fails only
 * once the whole object is consumed. toJson writes currency before date.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/** [JsonAdapter] for [FormatV1_1]. */
class FormatV1_1JsonAdapter(moshi: Moshi) : JsonAdapter<FormatV1_1>() {
    /**
     * Index 0 is currency and index 1 is date, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("currency", "date")
    private val listOfCurrencyFormatV1_1Adapter: JsonAdapter<List<CurrencyFormatV1_1>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, CurrencyFormatV1_1::class.java),
            emptySet(),
            "currency"
        )
    private val listOfDateFormatV1_1Adapter: JsonAdapter<List<DateFormatV1_1>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, DateFormatV1_1::class.java),
            emptySet(),
            "date"
        )

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("FormatV1_1").append(')')
    }

    override fun fromJson(reader: JsonReader): FormatV1_1 {
        var currency: List<CurrencyFormatV1_1>? = null
        var date: List<DateFormatV1_1>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws immediately, naming the property; an empty list is
                // accepted.
                0 -> currency = listOfCurrencyFormatV1_1Adapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("currency", "currency", reader)
                1 -> date = listOfDateFormatV1_1Adapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("date", "date", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Discards the value of an unmatched key so the loop resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If date never appeared, for example with input {"currency":[]}, this throws a
        // missing-property error for date.
        return FormatV1_1(
            currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
            date = date ?: throw Util.missingProperty("date", "date", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FormatV1_1?) {
        // Only a non-null FormatV1_1 can be written; wrap this adapter with nullSafe() to write
        // nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("currency")
        listOfCurrencyFormatV1_1Adapter.toJson(writer, value_.currency)
        writer.name("date")
        listOfDateFormatV1_1Adapter.toJson(writer, value_.date)
        writer.endObject()
    }
}
