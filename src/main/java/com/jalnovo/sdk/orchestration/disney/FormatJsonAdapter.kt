/*
 * Converts a Format to and from a JSON object, one property at a time. The constructor fetches one
 * delegate adapter per value type from the supplied Moshi. fromJson and toJson send each property
 * through the delegate that matches its type, and the List<String> delegate serves both audio and
 * timedText. Reading collects values into locals and builds the Format only after the whole object
 * is consumed, so every required property is checked at the end. Writing emits all seven names in
 * a fixed order.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/** [JsonAdapter] for [Format]. */
class FormatJsonAdapter(moshi: Moshi) : JsonAdapter<Format>() {
    /**
     * selectName returns the position of the matched name in this list, so this order must match
     * the when branches in fromJson: audio is 0 and fontFamily is 6, and any other name yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "audio", "currency", "date", "name", "timedText", "ui",
        "fontFamily"
    )
    /**
     * The third argument is only the property name used in lookup error messages; this delegate is
     * also reused for timedText.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "audio"
        )
    private val listOfOriginToCurrencyFormatAdapter: JsonAdapter<List<OriginToCurrencyFormat>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, OriginToCurrencyFormat::class.java),
            emptySet(),
            "currency"
        )
    private val listOfOriginToDateFormatAdapter: JsonAdapter<List<OriginToDateFormat>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, OriginToDateFormat::class.java),
            emptySet(),
            "date"
        )
    private val formatNameAdapter: JsonAdapter<FormatName> =
        moshi.adapter(FormatName::class.java, emptySet(), "name")
    /**
     * ui and fontFamily use the same String lookup; only fontFamily may keep a null, while a null
     * for ui is rejected in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "ui")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "fontFamily")

    /**
     * Capacity 28 fits the result exactly: 21 characters for "GeneratedJsonAdapter(", 6 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Format").append(')')
    }

    override fun fromJson(reader: JsonReader): Format {
        // A null local means the key has not been seen yet; a key repeated in the input overwrites
        // the earlier value.
        var audio: List<String>? = null
        var currency: List<OriginToCurrencyFormat>? = null
        var date: List<OriginToDateFormat>? = null
        var name: FormatName? = null
        var timedText: List<String>? = null
        var ui: String? = null
        var fontFamily: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required property is rejected at once, naming the
                // property, rather than being treated as missing.
                0 -> audio = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "audio", "audio", reader
                )
                1 -> currency = listOfOriginToCurrencyFormatAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("currency", "currency", reader)
                2 -> date = listOfOriginToDateFormatAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("date", "date", reader)
                3 -> name = formatNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "name", "name", reader
                )
                4 -> timedText = listOfStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("timedText", "timedText", reader)
                5 -> ui = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "ui", "ui", reader
                )
                // fontFamily is the only property accepted as null, and it stays null when absent.
                6 -> fontFamily = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name leaves the reader on the next key, so
                    // an unmatched key such as "extra" is ignored rather than causing a failure.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required properties that never appeared throw here, after endObject. For example, an
        // object holding only audio fails on currency, the first missing one checked.
        return Format(
            audio = audio ?: throw Util.missingProperty("audio", "audio", reader),
            currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
            date = date ?: throw Util.missingProperty("date", "date", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            timedText = timedText ?: throw Util.missingProperty("timedText", "timedText", reader),
            ui = ui ?: throw Util.missingProperty("ui", "ui", reader),
            fontFamily = fontFamily
        )
    }

    override fun toJson(writer: JsonWriter, value_: Format?) {
        // A null Format cannot be written as an object; callers that need to write JSON null wrap
        // this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("audio")
        listOfStringAdapter.toJson(writer, value_.audio)
        writer.name("currency")
        listOfOriginToCurrencyFormatAdapter.toJson(writer, value_.currency)
        writer.name("date")
        listOfOriginToDateFormatAdapter.toJson(writer, value_.date)
        writer.name("name")
        formatNameAdapter.toJson(writer, value_.name)
        writer.name("timedText")
        listOfStringAdapter.toJson(writer, value_.timedText)
        writer.name("ui")
        stringAdapter.toJson(writer, value_.ui)
        writer.name("fontFamily")
        // When fontFamily is null, the writer's serializeNulls setting decides whether the name
        // and null appear in the output.
        nullableStringAdapter.toJson(writer, value_.fontFamily)
        writer.endObject()
    }
}
