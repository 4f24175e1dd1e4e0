package com.evtetec.api.commerce.model.module

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class ImageJsonAdapter(moshi: Moshi) : JsonAdapter<Image>() {
  private val options: JsonReader.Options = JsonReader.Options.of("crops")

  private val nullableListOfCropAdapter: JsonAdapter<List<Crop>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Crop::class.java), emptySet(), "crops")

  override fun toString(): String = "GeneratedJsonAdapter(Image)"

  override fun fromJson(reader: JsonReader): Image {
    var crops: List<Crop>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> crops = nullableListOfCropAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Image(
      crops = crops
    )
  }

  override fun toJson(writer: JsonWriter, value_: Image?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("crops")
    nullableListOfCropAdapter.toJson(writer, value_.crops)
    writer.endObject()
  }
}
