/*
 * Converts SdkGlobalConfigV1 to and from a JSON object with the keys date and languageSettings,
 * using Moshi. The constructor asks Moshi for a list adapter built from the parameterized type
 * List<LanguageToDateFormatsV1> and for a LanguageSettings adapter. fromJson hands each value to
 * those adapters. Both fields are required: reading fails on an explicit null or a missing key,
 * while unknown keys are skipped.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SdkGlobalConfigV1JsonAdapter(moshi: Moshi) : JsonAdapter<SdkGlobalConfigV1>() {
    private val options: JsonReader.Options = JsonReader.Options.of("date", "languageSettings")
    /**
     * Types.newParameterizedType keeps the element type, so Moshi picks the
     * LanguageToDateFormatsV1 adapter for each element instead of reading raw maps.
     */
    private val listOfLanguageToDateFormatsV1Adapter: JsonAdapter<List<LanguageToDateFormatsV1>> = moshi.adapter(Types.newParameterizedType(List::class.java, LanguageToDateFormatsV1::class.java), setOf(), "date")
    private val languageSettingsAdapter: JsonAdapter<LanguageSettings> = moshi.adapter(LanguageSettings::class.java, setOf(), "languageSettings")

    /**
     * 39 = the 21-character prefix + the 17-character class name + the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("SdkGlobalConfigV1").append(')')
    }

    override fun fromJson(reader: JsonReader): SdkGlobalConfigV1 {
        var date: List<LanguageToDateFormatsV1>? = null
        var languageSettings: LanguageSettings? = null
        reader.beginObject()
        while (true) {
            if (!reader.hasNext()) {
                break
            }
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for date is rejected here, but an empty array passes and gives
                    // an empty list.
                    val result0 = this.listOfLanguageToDateFormatsV1Adapter.fromJson(reader)
                    if (result0 == null) {
                        throw Util.unexpectedNull("date", "date", reader)
                    }
                    date = result0
                }
                1 -> {
                    val result1 = this.languageSettingsAdapter.fromJson(reader)
                    if (result1 == null) {
                        throw Util.unexpectedNull("languageSettings", "languageSettings", reader)
                    }
                    languageSettings = result1
                }
            }
        }
        reader.endObject()
        // These checks run only after endObject, so a missing key is reported once the whole
        // object has been read; date is checked before languageSettings.
        if (date == null) {
            throw Util.missingProperty("date", "date", reader)
        }
        if (languageSettings == null) {
            throw Util.missingProperty("languageSettings", "languageSettings", reader)
        }
        return SdkGlobalConfigV1(date, languageSettings)
    }

    override fun toJson(writer: JsonWriter, value_: SdkGlobalConfigV1?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("date")
            this.listOfLanguageToDateFormatsV1Adapter.toJson(writer, value_.date)
            writer.name("languageSettings")
            this.languageSettingsAdapter.toJson(writer, value_.languageSettings)
            writer.endObject()
        }
    }
}
