package com.fentatia.dyna_ui.json.adapter

import com.calvetra.config.strings.LanguageStrings
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

/**
 * Reads a config's "translations" object (language -> key -> text) into [LanguageStrings].
 */
class LanguageStringsAdapter(val jsonDelegate: BamJsonDelegate) {

    @FromJson
    fun fromJson(reader: JsonReader): LanguageStrings {
        val strings = LanguageStrings()
        (reader.readJsonValue() as? Map<*, *>)?.forEach { (language, texts) ->
            if (language != null && texts is Map<*, *>) {
                strings[language.toString()] = texts.entries.associate { it.key.toString() to it.value.toString() }
            }
        }
        return strings
    }

    @ToJson
    fun toJson(writer: JsonWriter, value: LanguageStrings) {
        writer.jsonValue(value)
    }
}
