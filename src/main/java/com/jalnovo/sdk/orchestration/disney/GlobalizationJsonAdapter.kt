/*
 * Converts Globalization to and from a JSON object whose five keys are all required and non-null.
 * Nested values go to adapters obtained from the Moshi passed in. These adapters are created once
 * in the constructor and reused for every call. fromJson fills one nullable local per key, in
 * whatever order the names arrive, then after endObject throws for any key still unset. toJson
 * writes the five names in declaration order.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * ```
 * {
 *   uiLanguage:    string,
 *   supportedUiLanguages: [string, ...],
 *   contentMaturityRatingDisplayStyle: ContentMaturityRatingDisplayStyle,
 *   currency:      CurrencySymbols,
 *   formats:       [LanguageToFormat, ...]
 * }
 * ```
 */
class GlobalizationJsonAdapter(moshi: Moshi) : JsonAdapter<Globalization>() {
    /**
     * Index order here is the contract with fromJson: uiLanguage is 0 and formats is 4, so
     * inserting a name shifts every later branch.
     */
    private val options = JsonReader.Options.of(
        "uiLanguage",
        "supportedUiLanguages",
        "contentMaturityRatingDisplayStyle",
        "currency",
        "formats",
    )
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "uiLanguage")
    /**
     * Types.newParameterizedType describes List<String>, so Moshi supplies a collection adapter
     * that reads a JSON array element by element with its String adapter.
     */
    private val listOfStringAdapter = moshi.adapter<List<String>>(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "supportedUiLanguages",
    )
    /**
     * The JSON shape of this nested value depends on whichever adapter the given Moshi resolves
     * for ContentMaturityRatingDisplayStyle; this class only checks that the result is non-null.
     */
    private val contentMaturityRatingDisplayStyleAdapter = moshi.adapter<ContentMaturityRatingDisplayStyle>(
        ContentMaturityRatingDisplayStyle::class.java,
        emptySet(),
        "contentMaturityRatingDisplayStyle"
    )
    private val currencySymbolsAdapter = moshi.adapter<CurrencySymbols>(CurrencySymbols::class.java, emptySet(), "currency")
    private val listOfLanguageToFormatAdapter = moshi.adapter<List<LanguageToFormat>>(
        Types.newParameterizedType(List::class.java, LanguageToFormat::class.java),
        emptySet(),
        "formats",
    )

    /**
     * 35 is the exact length: 21 for the prefix, 13 for Globalization and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(")
        append("Globalization")
        append(')')
    }

    override fun fromJson(reader: JsonReader): Globalization {
        var uiLanguage: String? = null
        var supportedUiLanguages: List<String>? = null
        var contentMaturityRatingDisplayStyle: ContentMaturityRatingDisplayStyle? = null
        var currency: CurrencySymbols? = null
        var formats: List<LanguageToFormat>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may come in any order; a repeated key simply overwrites the earlier local.
            when (reader.selectName(options)) {
                // An explicit JSON null throws here in the middle of the object, before the
                // remaining keys are read, whereas an absent key is caught only after endObject.
                0 -> uiLanguage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "uiLanguage",
                    "uiLanguage",
                    reader
                )

                1 ->
                    supportedUiLanguages = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "supportedUiLanguages",
                        "supportedUiLanguages",
                        reader
                    )

                2 ->
                    contentMaturityRatingDisplayStyle = contentMaturityRatingDisplayStyleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "contentMaturityRatingDisplayStyle",
                            "contentMaturityRatingDisplayStyle",
                            reader
                        )

                3 -> currency = currencySymbolsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "currency",
                    "currency",
                    reader
                )

                4 -> formats = listOfLanguageToFormatAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "formats",
                    "formats",
                    reader
                )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value is skipped along with the name, which keeps the reader on the next
                    // name, so unknown keys never fail parsing.
                    reader.skipValue()
                }
            }
        }
        // The closing brace is consumed first, so a missing-key error is raised only for an
        // otherwise complete object.
        reader.endObject()
        // Each ?: checks one key in argument order, so when several keys are missing only the
        // first is reported; for example {} fails naming uiLanguage.
        return Globalization(
            uiLanguage = uiLanguage ?: throw Util.missingProperty("uiLanguage", "uiLanguage", reader),
            supportedUiLanguages = supportedUiLanguages ?: throw Util.missingProperty(
                "supportedUiLanguages",
                "supportedUiLanguages",
                reader
            ),
            contentMaturityRatingDisplayStyle = contentMaturityRatingDisplayStyle ?: throw Util.missingProperty(
                "contentMaturityRatingDisplayStyle",
                "contentMaturityRatingDisplayStyle",
                reader
            ),
            currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
            formats = formats ?: throw Util.missingProperty("formats", "formats", reader),
        )
    }

    /**
     * A null value is refused rather than written as JSON null; wrapping the adapter with
     * nullSafe() allows it.
     */
    override fun toJson(writer: JsonWriter, value_: Globalization?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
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
