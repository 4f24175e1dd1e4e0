/*
 * Reads and writes a Configuration as a JSON object with five required keys, handing each value to
 * a per-type adapter fetched from the Moshi instance once, at construction. fromJson makes one
 * pass over the object's keys and matches each name to an index in the options table. It keeps the
 * last value seen for a repeated key and discards unknown keys. Only after the closing brace does
 * it check that all five were found. toJson writes the same five keys in a fixed order.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ConfigurationJsonAdapter(moshi: Moshi): JsonAdapter<Configuration>() {
    /**
     * The index of each name here must match the branches in fromJson: "uiLanguage" is 0 and
     * "formats" is 4. selectName returns -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uiLanguage", "supportedUiLanguages",
            "contentMaturityRatingDisplayStyle", "currency", "formats")

    /**
     * An empty annotation set asks Moshi for its plain String adapter; the trailing name only
     * labels lookup errors.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "uiLanguage")

    /**
     * Building a parameterized List<String> type keeps the element type known at runtime, so each
     * element is read as a String.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), kotlin.collections.emptySet(), "supportedUiLanguages")

    private val contentMaturityRatingDisplayStyleAdapter: JsonAdapter<ContentMaturityRatingDisplayStyle> = moshi.adapter(ContentMaturityRatingDisplayStyle::class.java, kotlin.collections.emptySet(), "contentMaturityRatingDisplayStyle")

    private val currencySymbolsAdapter: JsonAdapter<CurrencySymbols> = moshi.adapter(CurrencySymbols::class.java, kotlin.collections.emptySet(), "currency")

    private val listOfLanguageToFormatAdapter: JsonAdapter<List<LanguageToFormat>> = moshi.adapter(Types.newParameterizedType(List::class.java, LanguageToFormat::class.java), kotlin.collections.emptySet(), "formats")

    override fun toString(): String = "GeneratedJsonAdapter(Configuration)"

    override fun fromJson(reader: JsonReader): Configuration {
        var uiLanguage: String? = null
        var supportedUiLanguages: List<String>? = null
        var contentMaturityRatingDisplayStyle: ContentMaturityRatingDisplayStyle? = null
        var currency: CurrencySymbols? = null
        var formats: List<LanguageToFormat>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a known key throws at once rather than leaving the
                // field unset.
                0 -> uiLanguage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uiLanguage", "uiLanguage", reader)
                1 -> supportedUiLanguages = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("supportedUiLanguages", "supportedUiLanguages", reader)
                2 -> contentMaturityRatingDisplayStyle = contentMaturityRatingDisplayStyleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentMaturityRatingDisplayStyle", "contentMaturityRatingDisplayStyle", reader)
                3 -> currency = currencySymbolsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency", "currency", reader)
                4 -> formats = listOfLanguageToFormatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("formats", "formats", reader)
                -1 -> {
                    // Both calls are needed: skipName drops the unknown key and skipValue drops
                    // its whole value, even a nested object or array, so the loop resumes at the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each missing key throws missingProperty, checked in argument order. For example, an
        // object holding only uiLanguage fails on supportedUiLanguages.
        return Configuration(
            uiLanguage = uiLanguage ?: throw Util.missingProperty("uiLanguage", "uiLanguage", reader),
            supportedUiLanguages = supportedUiLanguages ?: throw Util.missingProperty("supportedUiLanguages", "supportedUiLanguages", reader),
            contentMaturityRatingDisplayStyle = contentMaturityRatingDisplayStyle ?: throw Util.missingProperty("contentMaturityRatingDisplayStyle", "contentMaturityRatingDisplayStyle", reader),
            currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
            formats = formats ?: throw Util.missingProperty("formats", "formats", reader))
    }

    override fun toJson(writer: JsonWriter, value_: Configuration?) {
        // A null top-level value is rejected here instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written in this order, whatever order they were read in.
        writer.beginObject()
        writer.name("uiLanguage")
        stringAdapter.toJson(writer, value_.uiLanguage)
        writer.name("supportedUiLanguages")
        listOfStringAdapter.toJson(writer, value_.supportedUiLanguages)
        writer.name("contentMaturityRatingDisplayStyle")
        contentMaturityRatingDisplayStyleAdapter.toJson(writer, value_.contentMaturityRatingDisplayStyle)
        writer.name("currency")
        currencySymbolsAdapter.toJson(writer, value_.currency)
        writer.name("formats")
        listOfLanguageToFormatAdapter.toJson(writer, value_.formats)
        writer.endObject()
    }
}
