/*
 * Converts a FormatV2 to and from a JSON object with two required array fields, "currency" and
 * "date", and hands each list's elements to adapters that the given Moshi instance supplies.
 * fromJson accepts the names in any order, keeps the last value if a name repeats, skips unknown
 * names, and throws if either field is absent or null. toJson always writes both fields and
 * rejects a null value.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FormatV2JsonAdapter(moshi: Moshi) : JsonAdapter<FormatV2>() {
    /**
     * selectName returns 0 for "currency", 1 for "date" and -1 for any other name, so this order
     * must match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("currency", "date")

    private val listOfCurrencyFormatV2Adapter: JsonAdapter<List<CurrencyFormatV2>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CurrencyFormatV2::class.java),
            emptySet(), "currency")

    private val listOfDateFormatV2Adapter: JsonAdapter<List<DateFormatV2>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, DateFormatV2::class.java), emptySet(),
            "date")

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("FormatV2").append(')')
    }

    override fun fromJson(reader: JsonReader): FormatV2 {
        var currency: List<CurrencyFormatV2>? = null
        var date: List<DateFormatV2>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws here at once, so a null list never reaches the check for
                // missing fields.
                0 -> currency = listOfCurrencyFormatV2Adapter.fromJson(reader) ?: throw Util.unexpectedNull("currency", "currency", reader)
                1 -> date = listOfDateFormatV2Adapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including nested arrays or objects, so
                    // the loop resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing fields are checked only after the whole object is consumed; for example,
        // {"date":[]} fails here because currency is missing.
        return FormatV2(
                currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
                date = date ?: throw Util.missingProperty("date", "date", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FormatV2?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output order is always currency then date, whatever order the input had.
        writer.beginObject()
        writer.name("currency")
        listOfCurrencyFormatV2Adapter.toJson(writer, value_.currency)
        writer.name("date")
        listOfDateFormatV2Adapter.toJson(writer, value_.date)
        writer.endObject()
    }
}
