/*
 * Converts AdAudioData to and from JSON through Moshi. fromJson walks one object, matching each
 * key against a fixed options table by index and storing values in nullable holders. It builds the
 * data class only after the closing brace, so it can report a required field that never appeared.
 * Any of the four fields given as an explicit null fails at once instead. toJson writes the four
 * fields in a fixed order, reusing one String adapter for the three text fields.
 */
package com.jalvivik.androidmediaplugin.qoe.ads.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [AdAudioData].
 */
internal class AdAudioDataJsonAdapter(moshi: Moshi) : JsonAdapter<AdAudioData>() {
  /**
   * The index order here must match the when branches in fromJson: 0 channels, 1 codec, 2
   * language, 3 name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("playlistAudioChannels",
      "playlistAudioCodec", "playlistAudioLanguage", "playlistAudioName")

  /**
   * Delegate for the Int field, looked up once per adapter instance from the Moshi passed to the
   * constructor.
   */
  private val channelsAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "playlistAudioChannels")

  /**
   * Shared by all three String fields; the last argument only names the field in lookup error
   * messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "playlistAudioCodec")

  override fun fromJson(reader: JsonReader): AdAudioData {
    reader.beginObject()

    // Null means the key has not been seen yet; a duplicate key simply overwrites the earlier
    // value.
    var channels: Int? = null
    var codec: String? = null
    var language: String? = null
    var name: String? = null

    while (reader.hasNext()) {
      // selectName returns the index of the next key within options, or -1 for a key not listed
      // there.
      when (reader.selectName(options)) {
        // An explicit JSON null for a required field fails here with unexpectedNull, before the
        // object is finished.
        0 -> channels = channelsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "playlistAudioChannels", "playlistAudioChannels", reader)
        1 -> codec = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("playlistAudioCodec",
            "playlistAudioCodec", reader)
        2 -> language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "playlistAudioLanguage", "playlistAudioLanguage", reader)
        3 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("playlistAudioName",
            "playlistAudioName", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace; the checks for absent fields run only after the whole object has
    // been read.
    reader.endObject()
    // A field never seen is still null and raises missingProperty; e.g. an object holding only
    // playlistAudioChannels 2 fails on playlistAudioCodec.
    return AdAudioData(
        playlistAudioChannels = channels ?: throw Util.missingProperty("playlistAudioChannels",
            "playlistAudioChannels", reader),
        playlistAudioCodec = codec ?: throw Util.missingProperty("playlistAudioCodec",
            "playlistAudioCodec", reader),
        playlistAudioLanguage = language ?: throw Util.missingProperty("playlistAudioLanguage",
            "playlistAudioLanguage", reader),
        playlistAudioName = name ?: throw Util.missingProperty("playlistAudioName",
            "playlistAudioName", reader)
    )
  }

  /**
   * A null AdAudioData is rejected rather than written; wrapping the adapter with nullSafe()
   * handles nulls instead.
   */
  override fun toJson(writer: JsonWriter, value_: AdAudioData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The output order is fixed by these calls, whatever the key order was when the JSON was read.
    writer.beginObject()
    writer.name("playlistAudioChannels")
    channelsAdapter.toJson(writer, value_.playlistAudioChannels)
    writer.name("playlistAudioCodec")
    stringAdapter.toJson(writer, value_.playlistAudioCodec)
    writer.name("playlistAudioLanguage")
    stringAdapter.toJson(writer, value_.playlistAudioLanguage)
    writer.name("playlistAudioName")
    stringAdapter.toJson(writer, value_.playlistAudioName)
    writer.endObject()
  }

  /**
   * The 33 is only an initial StringBuilder capacity; the result names the adapter and its target
   * class.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("AdAudioData").append(')')
  }
}
