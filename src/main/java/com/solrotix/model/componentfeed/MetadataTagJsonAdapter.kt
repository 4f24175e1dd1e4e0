/*
 * Converts MetadataTag to and from JSON with three optional keys. "action" goes through the Moshi
 * adapter for Action, while "category" and "title" share one nullable String adapter. fromJson
 * skips unknown keys and passes null for any key not present, calling the constructor with named
 * arguments. toJson writes the three names in fixed order.
 */
package com.solrotix.model.componentfeed

import com.evtetec.model.componentfeed.Action
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MetadataTagJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MetadataTag>() {
    private val options: JsonReader.Options = JsonReader.Options.of("action", "category", "title")

    private val nullableActionAdapter: JsonAdapter<Action?> = moshi.adapter(Action::class.java, emptySet(), "action")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "category")

    /**
     * Capacity 33 is the exact length of "GeneratedJsonAdapter(MetadataTag)".
     */
    override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(").append("MetadataTag").append(')')
        }

    override fun fromJson(reader: JsonReader): MetadataTag {
        var action: Action? = null
        var category: String? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A repeated key overwrites the earlier value, and an explicit JSON null is
                    // stored the same way as an absent key.
                    action = nullableActionAdapter.fromJson(reader)
                }
                1 -> {
                    category = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    title = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // selectName leaves an unmatched name in place, so it is skipped together with
                    // its value.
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

    /**
     * A null tag throws instead of producing JSON null. Whether null properties appear in the
     * output follows the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: MetadataTag?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action")
        nullableActionAdapter.toJson(writer, value_.action)
        writer.name("category")
        nullableStringAdapter.toJson(writer, value_.category)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
