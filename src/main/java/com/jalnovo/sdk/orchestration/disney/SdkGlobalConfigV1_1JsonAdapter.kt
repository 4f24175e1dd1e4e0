/*
 * Converts SdkGlobalConfigV1_1 to and from a JSON object with three keys, handing each value to a
 * Moshi adapter fetched once at construction. Reading stores each field in a nullable local and
 * builds the object only after the whole JSON object is consumed, so key order in the input does
 * not matter.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class SdkGlobalConfigV1_1JsonAdapter(
    moshi: Moshi
) : JsonAdapter<SdkGlobalConfigV1_1>() {
    /**
     * Positions here are the indices selectName returns: 0 currency, 1 formats, 2
     * languageSettings; reordering them means changing the when branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("currency", "formats",
            "languageSettings")

    private val currencySymbolsAdapter: JsonAdapter<CurrencySymbols> =
            moshi.adapter(CurrencySymbols::class.java, emptySet(), "currency")

    private val listOfLanguageToFormatV1_1Adapter: JsonAdapter<List<LanguageToFormatV1_1>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            LanguageToFormatV1_1::class.java), emptySet(), "formats")

    private val languageSettingsAdapter: JsonAdapter<LanguageSettings> =
            moshi.adapter(LanguageSettings::class.java, emptySet(), "languageSettings")

    /**
     * Capacity 41 is the exact length: 21 for the prefix, 19 for the class name, 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("SdkGlobalConfigV1_1").append(')')
    }

    override fun fromJson(reader: JsonReader): SdkGlobalConfigV1_1 {
        var currency: CurrencySymbols? = null
        var formats: List<LanguageToFormatV1_1>? = null
        var languageSettings: LanguageSettings? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that repeats in the input is read again, and the later value overwrites the
            // earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed: skipName drops the key and skipValue drops its whole
                    // value, nested ones included.
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null fails here at once, while an absent key is only caught
                    // after the loop.
                    currency = currencySymbolsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency",
                            "currency", reader)
                }
                1 -> {
                    // An empty array passes and gives an empty list; only null is rejected.
                    formats = listOfLanguageToFormatV1_1Adapter.fromJson(reader) ?: throw Util.unexpectedNull("formats",
                            "formats", reader)
                }
                2 -> {
                    languageSettings = languageSettingsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("languageSettings",
                            "languageSettings", reader)
                }
            }
        }
        reader.endObject()
        // A key never seen ends in a missing-property error, checked in argument order.
        return SdkGlobalConfigV1_1(
                currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
                formats = formats ?: throw Util.missingProperty("formats", "formats", reader),
                languageSettings = languageSettings ?: throw Util.missingProperty("languageSettings",
                "languageSettings", reader)
                )
    }

    override fun toJson(writer: JsonWriter, value_: SdkGlobalConfigV1_1?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same fixed order whatever order they were read in.
        writer.beginObject()
        writer.name("currency")
        currencySymbolsAdapter.toJson(writer, value_.currency)
        writer.name("formats")
        listOfLanguageToFormatV1_1Adapter.toJson(writer, value_.formats)
        writer.name("languageSettings")
        languageSettingsAdapter.toJson(writer, value_.languageSettings)
        writer.endObject()
    }
}
