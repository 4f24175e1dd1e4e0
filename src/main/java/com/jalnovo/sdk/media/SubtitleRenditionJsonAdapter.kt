/*
 * Reads and writes SubtitleRendition as a JSON object through Moshi. fromJson matches each key
 * against the options table, reads both strings through one shared string adapter and the flag
 * through a primitive boolean adapter, and skips unknown keys. An explicit JSON null for any key
 * fails as soon as it is read, while a key that never appears fails only after the whole object is
 * consumed. toJson writes all three keys in a fixed order.
 */
package com.jalnovo.sdk.media

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SubtitleRenditionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SubtitleRendition>() {
  /**
   * Each name's index here is its branch number in fromJson, so reordering this list means
   * renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "language", "forced")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "forced")

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("SubtitleRendition").append(')')
  }

  public override fun fromJson(reader: JsonReader): SubtitleRendition {
    reader.beginObject()
    var name: String? = null
    var language: String? = null
    var forced: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        1 -> language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("language", "language",
            reader)
        2 -> forced = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("forced", "forced", reader)
      }
    }
    reader.endObject()
    return SubtitleRendition(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        language = language ?: throw Util.missingProperty("language", "language", reader),
        forced = forced ?: throw Util.missingProperty("forced", "forced", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SubtitleRendition?) {
    if (value_ == null) {
      // Null is refused here; wrapping the adapter with nullSafe() makes it write JSON null
      // instead.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("language")
    stringAdapter.toJson(writer, value_.language)
    writer.name("forced")
    booleanAdapter.toJson(writer, value_.forced)
    writer.endObject()
  }
}
