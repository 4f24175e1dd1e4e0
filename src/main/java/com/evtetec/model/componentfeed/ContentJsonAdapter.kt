package com.evtetec.model.componentfeed

import com.evtetec.model.onefeed.Cover
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class ContentJsonAdapter(moshi: Moshi) : JsonAdapter<Content>() {
  /**
   * Branch indices below follow this name order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "cover")

  /**
   * Non-null adapter: id may be absent but never JSON null.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "type")

  private val nullableCoverAdapter: JsonAdapter<Cover?> =
      moshi.adapter(Cover::class.java, emptySet(), "cover")

  /**
   * 29 is the length of "GeneratedJsonAdapter(Content)".
   */
  public override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Content").append(')') }

  public override fun fromJson(reader: JsonReader): Content {
    // Kept nullable so an absent id can be told apart and defaulted after the loop.
    var id: String? = null
    var type: String? = null
    var cover: Cover? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // {"id":null} throws JsonDataException here.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> type = nullableStringAdapter.fromJson(reader)
        2 -> cover = nullableCoverAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // {"type":"video"} yields Content(id = "", type = "video", cover = null).
    return Content(
        id = id ?: "",
        type = type,
        cover = cover
    )
  }

  /**
   * A null Content is rejected; wrap the adapter in nullSafe() to allow it.
   */
  public override fun toJson(writer: JsonWriter, value: Content?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.name("cover")
    nullableCoverAdapter.toJson(writer, value.cover)
    writer.endObject()
  }
}
