/*
 * Moshi adapter that reads and writes DetailTag as a flat JSON object with five optional fields.
 * fromJson matches each key against a precomputed Options table. It sends the four string keys
 * through one shared nullable String adapter and quantity through a nullable Int adapter, then
 * builds the tag in one call, so absent keys stay null. toJson writes every field name in
 * declaration order, and whether null values appear depends on the writer's serializeNulls
 * setting.
 */
package com.solrotix.model.onefeed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class DetailTagJsonAdapter(moshi: Moshi) : JsonAdapter<DetailTag>() {
  /**
   * The key order here fixes the indexes 0 to 4 that the when branches in fromJson use, so
   * reordering the names means reordering those branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("color", "format", "quantity",
      "title", "type")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "color")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "quantity")

  override fun toString(): String = buildString(31) { append("GeneratedJsonAdapter(").append("DetailTag").append(')') }

  override fun fromJson(reader: JsonReader): DetailTag {
    var color: String? = null
    var format: String? = null
    var quantity: Int? = null
    var title: String? = null
    var type: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> color = nullableStringAdapter.fromJson(reader)
        1 -> format = nullableStringAdapter.fromJson(reader)
        2 -> quantity = nullableIntAdapter.fromJson(reader)
        3 -> title = nullableStringAdapter.fromJson(reader)
        4 -> type = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value keeps the reader on the next key, and unknown
          // fields are dropped silently.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DetailTag(
        color = color,
        format = format,
        quantity = quantity,
        title = title,
        type = type
    )
  }

  override fun toJson(writer: JsonWriter, value: DetailTag?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("color")
    nullableStringAdapter.toJson(writer, value.color)
    writer.name("format")
    nullableStringAdapter.toJson(writer, value.format)
    writer.name("quantity")
    nullableIntAdapter.toJson(writer, value.quantity)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.endObject()
  }
}
