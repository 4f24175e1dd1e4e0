/*
 * Reads and writes Inline objects as JSON through Moshi, using one shared nullable String adapter
 * for all three fields.
 */
package com.solrotix.model.onefeed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class InlineJsonAdapter(moshi: Moshi) : JsonAdapter<Inline>() {
  /**
   * Key order sets the indexes 0 to 2 that fromJson matches on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("action", "title",
      "icon")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "action")

  @Suppress("DEPRECATION")
  override fun fromJson(reader: JsonReader): Inline? {
    var action: String? = null
    var title: String? = null
    var icon: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> action = nullableStringAdapter.fromJson(reader)
        1 -> title = nullableStringAdapter.fromJson(reader)
        2 -> icon = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value keeps the reader aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Inline(
        action = action,
        title = title,
        icon = icon
    )
  }

  /**
   * A null Inline throws rather than being written as JSON null; null fields are written through
   * the nullable adapter.
   */
  override fun toJson(writer: JsonWriter, value: Inline?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("action")
    nullableStringAdapter.toJson(writer, value.action)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("icon")
    nullableStringAdapter.toJson(writer, value.icon)
    writer.endObject()
  }

  override fun toString(): String {
    return (StringBuilder(28).append("GeneratedJsonAdapter(").append("Inline").append(')').toString())
  }
}
