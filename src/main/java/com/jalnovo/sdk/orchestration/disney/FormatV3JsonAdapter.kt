/*
 * Converts a FormatV3 to and from a JSON object with six required fields: string lists, currency
 * and date format lists, a nested NameV3 and a plain "ui" string. Each field is read through an
 * adapter that the Moshi instance supplies, and one list-of-strings adapter serves both audio and
 * timedText. fromJson takes the names in any order, keeps the last value of a repeated name and
 * skips unknown ones. Null values and missing fields throw. toJson writes all six fields in a
 * fixed order and rejects a null value.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FormatV3JsonAdapter(moshi: Moshi) : JsonAdapter<FormatV3>() {
    /**
     * The index that selectName returns is the position in this list, 0 for "audio" through 5 for
     * "ui", and -1 for any other name; the branches in fromJson depend on this order.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("audio", "currency", "date", "name", "timedText", "ui")

    /**
     * Shared by audio and timedText because both are lists of strings.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "audio")

    private val listOfCurrencyFormatV3Adapter: JsonAdapter<List<CurrencyFormatV3>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CurrencyFormatV3::class.java),
            emptySet(), "currency")

    private val listOfDateFormatV3Adapter: JsonAdapter<List<DateFormatV3>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, DateFormatV3::class.java), emptySet(),
            "date")

    private val nameV3Adapter: JsonAdapter<NameV3> = moshi.adapter(NameV3::class.java, emptySet(),
            "name")

    /**
     * Reads ui as a single string; a JSON null for ui throws in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "ui")

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("FormatV3").append(')')
    }

    override fun fromJson(reader: JsonReader): FormatV3 {
        var audio: List<String>? = null
        var currency: List<CurrencyFormatV3>? = null
        var date: List<DateFormatV3>? = null
        var name: NameV3? = null
        var timedText: List<String>? = null
        var ui: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Each branch overwrites its local variable, so if a name appears twice the later
            // value wins.
            when (reader.selectName(options)) {
                0 -> audio = listOfStringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("audio", "audio", reader)
                1 -> currency = listOfCurrencyFormatV3Adapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("currency", "currency", reader)
                2 -> date = listOfDateFormatV3Adapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("date", "date", reader)
                3 -> name = nameV3Adapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                    reader)
                4 -> timedText = listOfStringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("timedText", "timedText", reader)
                5 -> ui = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ui", "ui", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consumes the unknown value entirely, even a nested object, so the reader
                    // stays aligned on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in argument order, so the first missing field in that order is the one
        // reported; an object lacking both name and ui fails on name.
        return FormatV3(
                audio = audio ?: throw Util.missingProperty("audio", "audio", reader),
                currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
                date = date ?: throw Util.missingProperty("date", "date", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                timedText = timedText ?: throw Util.missingProperty("timedText", "timedText", reader),
                ui = ui ?: throw Util.missingProperty("ui", "ui", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FormatV3?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Fields are written in declaration order, whatever order they had when read.
        writer.beginObject()
        writer.name("audio")
        listOfStringAdapter.toJson(writer, value_.audio)
        writer.name("currency")
        listOfCurrencyFormatV3Adapter.toJson(writer, value_.currency)
        writer.name("date")
        listOfDateFormatV3Adapter.toJson(writer, value_.date)
        writer.name("name")
        nameV3Adapter.toJson(writer, value_.name)
        writer.name("timedText")
        listOfStringAdapter.toJson(writer, value_.timedText)
        writer.name("ui")
        stringAdapter.toJson(writer, value_.ui)
        writer.endObject()
    }
}
