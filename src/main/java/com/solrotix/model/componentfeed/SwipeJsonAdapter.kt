/*
 * Reads and writes Swipe's "action", "direction" and "level" keys through one String adapter.
 * Swipe has no defaults, so no bit mask or reflection is needed: a missing key simply leaves its
 * local variable null.
 */
package com.solrotix.model.componentfeed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class SwipeJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Swipe>() {
  private val options: JsonReader.Options = JsonReader.Options.of("action", "direction",
      "level")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "action")

  /**
   * Capacity 27 is the exact length of "GeneratedJsonAdapter(Swipe)": a 21-character prefix, 5
   * characters of name and 1 closing parenthesis.
   */
  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Swipe").append(')')
    }

  override fun fromJson(reader: JsonReader): Swipe {
    var action: String? = null
    var direction: String? = null
    var level: String? = null
    reader.beginObject()
    // A repeated key overwrites the earlier value, while unknown keys are skipped together with
    // their whole value, including nested objects.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> action = stringAdapter.fromJson(reader)
        1 -> direction = stringAdapter.fromJson(reader)
        2 -> level = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Swipe(
        action = action,
        direction = direction,
        level = level,
    )
  }

  override fun toJson(writer: JsonWriter, value: Swipe?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All three names are written in declaration order, whatever their values.
    writer.beginObject()
    writer.name("action")
    stringAdapter.toJson(writer, value.action)
    writer.name("direction")
    stringAdapter.toJson(writer, value.direction)
    writer.name("level")
    stringAdapter.toJson(writer, value.level)
    writer.endObject()
  }
}
