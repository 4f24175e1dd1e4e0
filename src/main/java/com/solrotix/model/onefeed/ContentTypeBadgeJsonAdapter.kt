package com.solrotix.model.onefeed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Generated Moshi adapter - DO NOT EDIT
 */
class ContentTypeBadgeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ContentTypeBadge>() {
    private val options: JsonReader.Options = JsonReader.Options.of("icon", "title")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "icon")

    public override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ContentTypeBadge").append(')')
    }

    public override fun fromJson(reader: JsonReader): ContentTypeBadge {
        var icon: String? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> icon = nullableStringAdapter.fromJson(reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ContentTypeBadge(
            icon,
            title
        )
    }

    public override fun toJson(writer: JsonWriter, value: ContentTypeBadge?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value.icon)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.endObject()
    }
}
