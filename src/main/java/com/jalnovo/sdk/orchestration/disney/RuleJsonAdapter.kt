/*
 * Maps Rule to and from a JSON object with the optional keys description and id, using Moshi. One
 * nullable string adapter handles both fields. Reading accepts missing keys, explicit nulls and
 * unknown keys without error, and it puts null in the Rule for whatever was absent.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RuleJsonAdapter(moshi: Moshi) : JsonAdapter<Rule>() {
    private val options: JsonReader.Options = JsonReader.Options.of("description", "id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(), "description")

    /**
     * 26 is the exact length: the 21-character prefix, the 4-character name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Rule").append(')')
    }

    override fun fromJson(reader: JsonReader): Rule {
        var description: String? = null
        var id: String? = null
        reader.beginObject()
        while (true) {
            if (!reader.hasNext()) {
                break
            }
            // Index 0 is description and 1 is id, following the order given to options; -1 covers
            // unrecognized keys, which are skipped whole.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    description = this.nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    id = this.nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return Rule(description, id)
    }

    override fun toJson(writer: JsonWriter, value_: Rule?) {
        // Only the top-level Rule must be non-null, while its fields may be null; wrapping with
        // nullSafe() lets a null Rule be written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("description")
            this.nullableStringAdapter.toJson(writer, value_.description)
            writer.name("id")
            this.nullableStringAdapter.toJson(writer, value_.id)
            writer.endObject()
        }
    }
}
