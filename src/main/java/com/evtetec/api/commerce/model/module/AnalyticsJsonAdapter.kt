/*
 * Converts Analytics to and from a JSON object with one optional key, pageName. Unknown keys are
 * skipped while reading. A missing key and a JSON null both produce an Analytics whose pageName is
 * null, so reading never fails on that field.
 */
package com.evtetec.api.commerce.model.module

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * [JsonAdapter] created from [Analytics] which is @[JsonClass]-annotated.
 */
class AnalyticsJsonAdapter(moshi: Moshi) : JsonAdapter<Analytics>() {
    private val options = JsonReader.Options
        .of("pageName")
    
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        setOf(), "pageName")
    
    /**
     * 31 is the exact length: 21 prefix characters, 9 for Analytics and the closing parenthesis.
     */
    override fun toString(): String = buildString(31) {
            append("GeneratedJsonAdapter(").append("Analytics").append(')') }

    override fun fromJson(reader: JsonReader): Analytics {
        
        var pageName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> pageName = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return Analytics(pageName)
    }

    override fun toJson(writer: JsonWriter, value: Analytics?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            // The key is written for every value, including when pageName is null.
            writer.name("pageName")
            this.nullableStringAdapter.toJson(writer, value.pageName)
            writer.endObject()
        }
    }
}
