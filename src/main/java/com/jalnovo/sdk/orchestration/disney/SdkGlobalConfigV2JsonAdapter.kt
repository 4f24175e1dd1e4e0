/*
 * Reads and writes SdkGlobalConfigV2 as a JSON object with three keys, handing each value to a
 * Moshi adapter looked up once when this adapter is built. The reader loop fills nullable locals
 * in whatever order keys arrive and checks for missing ones only after the object ends. The writer
 * emits every field, in a fixed order.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class SdkGlobalConfigV2JsonAdapter(
    moshi: Moshi
) : JsonAdapter<SdkGlobalConfigV2>() {
    /**
     * selectName returns the position of a matched key here: 0 currency, 1 formats, 2
     * languageSettings, and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("currency", "formats",
            "languageSettings")

    private val currencySymbolsAdapter: JsonAdapter<CurrencySymbols> =
            moshi.adapter(CurrencySymbols::class.java, emptySet(), "currency")

    private val listOfLanguageToFormatV2Adapter: JsonAdapter<List<LanguageToFormatV2>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            LanguageToFormatV2::class.java), emptySet(), "formats")

    private val languageSettingsAdapter: JsonAdapter<LanguageSettings> =
            moshi.adapter(LanguageSettings::class.java, emptySet(), "languageSettings")

    /**
     * Capacity 39 is the exact length: 21 for the prefix, 17 for the class name, 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("SdkGlobalConfigV2").append(')')
    }

    override fun fromJson(reader: JsonReader): SdkGlobalConfigV2 {
        var currency: CurrencySymbols? = null
        var formats: List<LanguageToFormatV2>? = null
        var languageSettings: LanguageSettings? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, its later value replaces the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the name and then the value keeps the reader positioned at the next
                    // key.
                    reader.skipValue()
                }
                0 -> {
                    // A literal null value throws here, unlike a missing key, which is reported
                    // after the loop.
                    currency = currencySymbolsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency",
                            "currency", reader)
                }
                1 -> {
                    // An empty JSON array is accepted as an empty list.
                    formats = listOfLanguageToFormatV2Adapter.fromJson(reader) ?: throw Util.unexpectedNull("formats",
                            "formats", reader)
                }
                2 -> {
                    languageSettings = languageSettingsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("languageSettings",
                            "languageSettings", reader)
                }
            }
        }
        reader.endObject()
        // Each required field never read raises a missing-property error, tested in argument
        // order.
        return SdkGlobalConfigV2(
                currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
                formats = formats ?: throw Util.missingProperty("formats", "formats", reader),
                languageSettings = languageSettings ?: throw Util.missingProperty("languageSettings",
                "languageSettings", reader)
                )
    }

    override fun toJson(writer: JsonWriter, value_: SdkGlobalConfigV2?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output always carries all three keys, in this order.
        writer.beginObject()
        writer.name("currency")
        currencySymbolsAdapter.toJson(writer, value_.currency)
        writer.name("formats")
        listOfLanguageToFormatV2Adapter.toJson(writer, value_.formats)
        writer.name("languageSettings")
        languageSettingsAdapter.toJson(writer, value_.languageSettings)
        writer.endObject()
    }
}
