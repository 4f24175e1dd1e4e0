package com.jalnovo.sdk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class MediaThumbnailLinkJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MediaThumbnailLink>() {
  private val options: JsonReader.Options = JsonReader.Options.of("href", "method", "headers")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "href")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "method")

  private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "headers")

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("MediaThumbnailLink").append(')') }

  public override fun fromJson(reader: JsonReader): MediaThumbnailLink {
    var href: String? = null
    var method: String? = null
    var headers: Map<String, String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> href = nullableStringAdapter.fromJson(reader)
        1 -> method = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("method", "method",
            reader)
        2 -> headers = nullableMapOfStringStringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return if (method == null) MediaThumbnailLink(href = href, headers = headers)
        else MediaThumbnailLink(href = href, method = method, headers = headers)
  }

  public override fun toJson(writer: JsonWriter, value_: MediaThumbnailLink?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("href")
    nullableStringAdapter.toJson(writer, value_.href)
    writer.name("method")
    stringAdapter.toJson(writer, value_.method)
    writer.name("headers")
    nullableMapOfStringStringAdapter.toJson(writer, value_.headers)
    writer.endObject()
  }
}
