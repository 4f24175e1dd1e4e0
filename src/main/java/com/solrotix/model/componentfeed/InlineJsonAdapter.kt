/*
 * Reads and writes Inline as a JSON object with action, title and icon strings, skipping any other
 * keys.
 */
package com.solrotix.model.componentfeed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class InlineJsonAdapter(moshi: Moshi) : JsonAdapter<Inline>() {
  /**
   * selectName returns the index in this list, which matches the when branches 0 to 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("action", "title", "icon")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "action")

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Inline").append(')') }

  /**
   * No mask or reflection is needed because Inline has no default values. A missing key leaves its
   * local null, and a repeated key keeps the last value.
   */
  override fun fromJson(reader: JsonReader): Inline {
    var action: String? = null
    var title: String? = null
    var icon: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> action = stringAdapter.fromJson(reader)
        1 -> title = stringAdapter.fromJson(reader)
        2 -> icon = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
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
   * Throws on a null Inline rather than writing JSON null, and always writes all three names in
   * the same order.
   */
  override fun toJson(writer: JsonWriter, value_: Inline?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("action")
    stringAdapter.toJson(writer, value_.action)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("icon")
    stringAdapter.toJson(writer, value_.icon)
    writer.endObject()
  }
}
