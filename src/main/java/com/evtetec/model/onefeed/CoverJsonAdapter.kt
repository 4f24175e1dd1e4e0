/*
 * Moshi adapter that turns JSON objects into Cover and back. One nullable string adapter serves
 * all three fields. fromJson starts each field as null, sets it when its name appears and skips
 * unknown names with their values, so a later duplicate name replaces an earlier value. toJson
 * writes url, placeholder and credit in that fixed order.
 */
package com.evtetec.model.onefeed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
class CoverJsonAdapter(moshi: Moshi) : JsonAdapter<Cover>() {
  /**
   * Option index 0, 1 and 2 must line up with the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("url", "placeholder", "credit")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "url")

  public override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Cover").append(')') }

  public override fun fromJson(reader: JsonReader): Cover {
    var url: String? = null
    var placeholder: String? = null
    var credit: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> url = nullableStringAdapter.fromJson(reader)
        1 -> placeholder = nullableStringAdapter.fromJson(reader)
        2 -> credit = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped as well as the name, or the next hasNext call would see the
          // value that was left.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Cover(
        url = url,
        placeholder = placeholder,
        credit = credit
    )
  }

  public override fun toJson(writer: JsonWriter, value: Cover?) {
    // A null Cover throws here; a nullSafe wrapper is what handles null.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    nullableStringAdapter.toJson(writer, value.url)
    writer.name("placeholder")
    nullableStringAdapter.toJson(writer, value.placeholder)
    writer.name("credit")
    nullableStringAdapter.toJson(writer, value.credit)
    writer.endObject()
  }
}
