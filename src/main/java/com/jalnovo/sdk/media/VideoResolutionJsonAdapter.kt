package com.jalnovo.sdk.media

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class VideoResolutionJsonAdapter(moshi: Moshi) : JsonAdapter<VideoResolution>() {
  private val options: JsonReader.Options = JsonReader.Options.of("max")

  private val nullableListOfResolutionMaxAdapter: JsonAdapter<List<ResolutionMax>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ResolutionMax::class.java),
      emptySet(), "max")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("VideoResolution").append(')')
  }

  override fun fromJson(reader: JsonReader): VideoResolution {
    var max: List<ResolutionMax>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> max = this.nullableListOfResolutionMaxAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return VideoResolution(
        max = max
    )
  }

  override fun toJson(writer: JsonWriter, value_: VideoResolution?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("max")
    this.nullableListOfResolutionMaxAdapter.toJson(writer, value_.max)
    writer.endObject()
  }
}
