/*
 * Converts SessionFeatures to and from a JSON object with three required boolean fields: coPlay,
 * download and noAds. fromJson matches each key to an option index, holds the values in nullable
 * locals and skips unknown keys. Only after the closing brace does it check that every field was
 * seen. toJson writes all three fields in a fixed order, and both directions pass each value
 * through one shared Boolean adapter taken from Moshi.
 */
package com.jalnovo.sdk.orchestration.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SessionFeaturesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SessionFeatures>() {
  /**
   * The index order here must match the when branches in fromJson (0 coPlay, 1 download, 2 noAds),
   * or values land in the wrong field.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("coPlay", "download", "noAds")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "coPlay")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("SessionFeatures").append(')') }

  override fun fromJson(reader: JsonReader): SessionFeatures {
    // Null here means the key has not been seen yet, which keeps an absent key distinct from a
    // false value.
    var coPlay: Boolean? = null
    var download: Boolean? = null
    var noAds: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null is rejected at once, separately from the absent-key check done
        // after the loop.
        0 -> coPlay = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("coPlay",
            "coPlay", reader)
        1 -> download = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("download",
            "download", reader)
        2 -> noAds = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("noAds", "noAds",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key missing from the object throws here, so {"coPlay":true,"download":false} fails on
    // noAds.
    return SessionFeatures(
        coPlay = coPlay ?: throw Util.missingProperty("coPlay", "coPlay", reader),
        download = download ?: throw Util.missingProperty("download", "download", reader),
        noAds = noAds ?: throw Util.missingProperty("noAds", "noAds", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SessionFeatures?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("coPlay")
    booleanAdapter.toJson(writer, value_.coPlay)
    writer.name("download")
    booleanAdapter.toJson(writer, value_.download)
    writer.name("noAds")
    booleanAdapter.toJson(writer, value_.noAds)
    writer.endObject()
  }
}
