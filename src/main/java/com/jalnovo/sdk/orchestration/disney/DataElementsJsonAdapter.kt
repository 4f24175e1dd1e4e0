/*
 * Maps DataElements to and from a JSON object with optional "name" and "value" strings, using one
 * nullable String adapter for both. Unlike the other adapters here, reading never fails on a
 * missing or null key: either case simply leaves the field null.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DataElementsJsonAdapter(moshi: Moshi) : JsonAdapter<DataElements>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "value")
    /**
     * This adapter serves both fields; the "name" label does not restrict it to that key.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "name")
    override fun toString(): String {
        val generatedCode: Int = 34
        val sb: StringBuilder = StringBuilder(generatedCode)
        return sb.apply{
            append("GeneratedJsonAdapter(")
            append("DataElements")
            append(')')
        }.toString()
    }

    public override fun fromJson(reader: JsonReader): DataElements {
        var name: String? = null
        var value: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key keeps its last value, and unknown keys fall through to the skip
                // branch.
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> value = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DataElements(
            name = name,
            value = value
        )
    }

    public override fun toJson(writer: JsonWriter, value_: DataElements?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        // Both keys are always named. For a null field, whether the pair appears in the output
        // depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
