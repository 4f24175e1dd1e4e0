package com.jalnovo.sdk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class BifThumbnailSetJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BifThumbnailSet>() {
  private val options: JsonReader.Options = JsonReader.Options.of("thumbnailWidth",
      "thumbnailHeight", "presentations")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "thumbnailWidth")

  private val listOfPresentationAdapter: JsonAdapter<List<Presentation>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Presentation::class.java),
      emptySet(), "presentations")

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("BifThumbnailSet").append(')') }

  public override fun fromJson(reader: JsonReader): BifThumbnailSet {
    var thumbnailWidth: Long = 0L
    var thumbnailHeight: Long = 0L
    var presentations: List<Presentation> = emptyList()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> thumbnailWidth = longAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("thumbnailWidth", "thumbnailWidth", reader)
        1 -> thumbnailHeight = longAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("thumbnailHeight", "thumbnailHeight", reader)
        2 -> presentations = listOfPresentationAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("presentations", "presentations", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BifThumbnailSet(
        thumbnailWidth = thumbnailWidth,
        thumbnailHeight = thumbnailHeight,
        presentations = presentations
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BifThumbnailSet?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("thumbnailWidth")
    longAdapter.toJson(writer, value_.thumbnailWidth)
    writer.name("thumbnailHeight")
    longAdapter.toJson(writer, value_.thumbnailHeight)
    writer.name("presentations")
    listOfPresentationAdapter.toJson(writer, value_.presentations)
    writer.endObject()
  }
}
