/*
 * Converts MetadataTag to and from a JSON object with the keys "action", "category" and "title".
 * Action values go through the Moshi adapter for Action, and both string fields share one String
 * adapter. fromJson leaves unmatched keys skipped and absent ones null, then calls the constructor
 * directly, since no property has a default.
 */
package com.solrotix.model.onefeed

import com.evtetec.model.onefeed.Action
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MetadataTagJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MetadataTag>() {
    /**
     * Index 0 is action, 1 is category and 2 is title, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("action", "category", "title")

    private val nullableActionAdapter: JsonAdapter<Action?> = moshi.adapter(Action::class.java,
            emptySet(), "action")

    /**
     * title is read and written through this same adapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "category")

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("MetadataTag").append(')') }

    override fun fromJson(reader: JsonReader): MetadataTag {
        var action: Action? = null
        var category: String? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> action = nullableActionAdapter.fromJson(reader)
                1 -> category = nullableStringAdapter.fromJson(reader)
                2 -> title = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped with their values, so extra JSON fields cause no
                    // error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MetadataTag(
            action = action,
            category = category,
            title = title
        )
    }

    override fun toJson(writer: JsonWriter, value: MetadataTag?) {
        // Write a nullable MetadataTag by wrapping this adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("action")
        nullableActionAdapter.toJson(writer, value.action)
        writer.name("category")
        nullableStringAdapter.toJson(writer, value.category)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.endObject()
    }
}
