/*
 * Converts Size to and from JSON with Moshi. Width and height are read as nullable integers,
 * unknown keys are skipped, and both keys are written back in the same order.
 */
package com.solrotix.model.componentfeed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class SizeJsonAdapter(moshi: Moshi) : JsonAdapter<Size>() {
  private val options: JsonReader.Options = JsonReader.Options.of("width", "height")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "width")

  /**
   * Capacity 26 is 21 for the prefix, 4 for the name and 1 for the bracket.
   */
  public override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Size").append(')') }

  public override fun fromJson(reader: JsonReader): Size {
    var width: Int? = null
    var height: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Index 0 is width and 1 is height, following the order given to options.
        0 -> width = nullableIntAdapter.fromJson(reader)
        1 -> height = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Size(
        width = width,
        height = height
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Size?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("width")
    nullableIntAdapter.toJson(writer, value_.width)
    writer.name("height")
    nullableIntAdapter.toJson(writer, value_.height)
    writer.endObject()
  }
}
