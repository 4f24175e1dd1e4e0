/*
 * Reads and writes MediaServiceBookMark as a JSON object with a string contentId and a numeric
 * playhead, using Moshi adapters fetched at construction. Keys may appear in any order and unknown
 * keys are skipped. Both fields must be present and non-null, or reading fails.
 */
package com.jalnovo.sdk.media

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MediaServiceBookMarkJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MediaServiceBookMark>() {

  private val options: JsonReader.Options = JsonReader.Options.of("contentId", "playhead")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "contentId")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType ,
      emptySet(), "playhead")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("MediaServiceBookMark").append(')') }

  override fun fromJson(reader: JsonReader): MediaServiceBookMark {
    var contentId: String? = null
    var playhead: Long? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Case numbers follow the order of names in options: 0 is contentId and 1 is playhead.
      when (reader.selectName(options)) {
        0 -> contentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentId",
            "contentId", reader)
        1 -> playhead = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("playhead",
            "playhead", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are detected only here, after the object ends; for example, {"contentId":"a"}
    // throws for playhead.
    return MediaServiceBookMark(
        contentId = contentId ?: throw Util.missingProperty("contentId", "contentId", reader),
        playhead = playhead ?: throw Util.missingProperty("playhead", "playhead", reader)
    )
  }

  /**
   * A null value throws instead of writing JSON null; wrapping the adapter with nullSafe allows
   * null.
   */
  override fun toJson(writer: JsonWriter, `value`: MediaServiceBookMark?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contentId")
    stringAdapter.toJson(writer, `value`.contentId)
    writer.name("playhead")
    longAdapter.toJson(writer, `value`.playhead)
    writer.endObject()
  }
}
