/*
 * Converts AdVideoData to and from a JSON object with six keys through Moshi. fromJson walks the
 * object once and matches each key against the options table by index. It hands each value to a
 * string, long or double adapter taken from the Moshi instance at construction and keeps the
 * result in a local. After the closing brace it builds AdVideoData and fails if any key was
 * absent. toJson writes all six keys back in one fixed order, and every field is required and
 * non-null when read.
 */
package com.jalvivik.androidmediaplugin.qoe.ads.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AdVideoDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AdVideoData>() {
  /**
   * The position in this list is the number selectName returns, so the order must match the when
   * branches in fromJson: 0 is playlistVideoCodec and 5 is playlistFrameRate.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("playlistVideoCodec",
      "playlistVideoRange", "videoBitrate", "videoAverageBitrate", "playlistResolution",
      "playlistFrameRate")

  /**
   * One string adapter serves all three string fields, just as longAdapter serves both bitrates.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "playlistVideoCodec")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "videoBitrate")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "playlistFrameRate")

  /**
   * The capacity is the exact output length: 21 characters for "GeneratedJsonAdapter(", 11 for
   * "AdVideoData" and 1 for ")", which makes 33.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("AdVideoData").append(')') }

  override fun fromJson(reader: JsonReader): AdVideoData {
    // A null local means the key has not been seen yet; a repeated key overwrites the earlier
    // value, so the last occurrence wins.
    var playlistVideoCodec: String? = null
    var playlistVideoRange: String? = null
    var videoBitrate: Long? = null
    var videoAverageBitrate: Long? = null
    var playlistResolution: String? = null
    var playlistFrameRate: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is rejected here with an error naming the key, which differs
          // from an absent key, reported only after the loop.
          playlistVideoCodec = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "playlistVideoCodec", "playlistVideoCodec", reader)
        }
        1 -> {
          playlistVideoRange = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "playlistVideoRange", "playlistVideoRange", reader)
        }
        2 -> {
          videoBitrate = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videoBitrate",
              "videoBitrate", reader)
        }
        3 -> {
          videoAverageBitrate = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "videoAverageBitrate", "videoAverageBitrate", reader)
        }
        4 -> {
          playlistResolution = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "playlistResolution", "playlistResolution", reader)
        }
        5 -> {
          // A double keeps fractional rates such as 29.97 intact.
          playlistFrameRate = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "playlistFrameRate", "playlistFrameRate", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes a whole nested object or array under the unknown key, so the loop
          // resumes at the next name.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, which leaves the reader after this object for any enclosing
    // adapter.
    reader.endObject()
    // Required keys are checked in argument order only after the object is closed, so
    // {"playlistVideoCodec":"x"} fails on playlistVideoRange first.
    return AdVideoData(
        playlistVideoCodec = playlistVideoCodec ?: throw Util.missingProperty(
            "playlistVideoCodec", "playlistVideoCodec", reader),
        playlistVideoRange = playlistVideoRange ?: throw Util.missingProperty(
            "playlistVideoRange", "playlistVideoRange", reader),
        videoBitrate = videoBitrate ?: throw Util.missingProperty("videoBitrate", "videoBitrate",
        reader),
        videoAverageBitrate = videoAverageBitrate ?: throw Util.missingProperty(
            "videoAverageBitrate", "videoAverageBitrate", reader),
        playlistResolution = playlistResolution ?: throw Util.missingProperty(
            "playlistResolution", "playlistResolution", reader),
        playlistFrameRate = playlistFrameRate ?: throw Util.missingProperty("playlistFrameRate",
            "playlistFrameRate", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AdVideoData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in this fixed order whatever order they had when read.
    writer.beginObject()
    writer.name("playlistVideoCodec")
    stringAdapter.toJson(writer, value_.playlistVideoCodec)
    writer.name("playlistVideoRange")
    stringAdapter.toJson(writer, value_.playlistVideoRange)
    writer.name("videoBitrate")
    longAdapter.toJson(writer, value_.videoBitrate)
    writer.name("videoAverageBitrate")
    longAdapter.toJson(writer, value_.videoAverageBitrate)
    writer.name("playlistResolution")
    stringAdapter.toJson(writer, value_.playlistResolution)
    writer.name("playlistFrameRate")
    doubleAdapter.toJson(writer, value_.playlistFrameRate)
    writer.endObject()
  }
}
