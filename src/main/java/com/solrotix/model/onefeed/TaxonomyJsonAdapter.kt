/*
 * Converts a Taxonomy to and from a JSON object with the keys title and type, both read and
 * written as nullable strings through one shared string adapter. Keys it does not know are skipped
 * when reading, and toJson throws when given a null Taxonomy.
 */
package com.solrotix.model.onefeed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TaxonomyJsonAdapter(moshi: Moshi) : JsonAdapter<Taxonomy>() {
    private val options = JsonReader.Options.of("title", "type")

    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "title"
    )

    override fun fromJson(reader: JsonReader): Taxonomy {
        var title: String? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matched key in options, or -1 for any other key;
            // a key that appears twice overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    type = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // After a -1 result the name has not been consumed yet, so it must be skipped
                    // before its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that is absent from the object leaves its field null.
        return Taxonomy(title, type)
    }

    override fun toJson(writer: JsonWriter, value: Taxonomy?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    /**
     * The capacity of 30 is exactly the length of GeneratedJsonAdapter(Taxonomy).
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Taxonomy")
        append(')')
    }
}
