/*
 * Reads a JSON object with optional icon and title strings into a ContentTypeBadge and writes both
 * keys back out, skipping unknown keys.
 */
package com.solrotix.model.componentfeed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ContentTypeBadgeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ContentTypeBadge>() {
  private val options: JsonReader.Options = JsonReader.Options.of("icon", "title")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "icon")

  override fun fromJson(reader: JsonReader): ContentTypeBadge {
    var icon: String? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> icon = nullableStringAdapter.fromJson(reader)
        1 -> title = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // There is no mask or reflective constructor here. Both values are always passed, so a missing
    // key gives null rather than any default the class declares.
    return ContentTypeBadge(
      icon = icon,
      title = title
    )
  }

  override fun toJson(writer: JsonWriter, value_: ContentTypeBadge?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("icon")
    nullableStringAdapter.toJson(writer, value_.icon)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }

  /**
   * 38 = 21 for the prefix + 16 for ContentTypeBadge + 1 for the parenthesis, the exact length of
   * the result.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ContentTypeBadge").append(')')
  }
}
