package com.evtetec.api.commerce.model.module

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class LabelDecorationJsonAdapter(moshi: Moshi) : JsonAdapter<LabelDecoration>() {
  private val options: JsonReader.Options = JsonReader.Options.of("start", "length", "style", "value", "url")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "style")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "start")

  override fun toString(): String = "GeneratedJsonAdapter(LabelDecoration)"

  override fun fromJson(reader: JsonReader): LabelDecoration {
    var start: Int? = null
    var length: Int? = null
    var style: String? = null
    var value: String? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> start = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("start", "start", reader)
        1 -> length = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("length", "length", reader)
        2 -> style = nullableStringAdapter.fromJson(reader)
        3 -> value = nullableStringAdapter.fromJson(reader)
        4 -> url = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LabelDecoration(
      start = start ?: throw Util.missingProperty("start", "start", reader),
      length = length ?: throw Util.missingProperty("length", "length", reader),
      style = style,
      value = value,
      url = url
    )
  }

  override fun toJson(writer: JsonWriter, value_: LabelDecoration?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("start")
    intAdapter.toJson(writer, value_.start)
    writer.name("length")
    intAdapter.toJson(writer, value_.length)
    writer.name("style")
    nullableStringAdapter.toJson(writer, value_.style)
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
