/*
 * Converts AdSubtitleData to and from a JSON object. subtitleVisibility is required and may not be
 * JSON null. The two playlist subtitle strings are optional: they stay null when absent and accept
 * null values. One String adapter handles both strings, and toJson writes all three names in the
 * order listed in options.
 */
package com.jalvivik.androidmediaplugin.qoe.ads.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AdSubtitleDataJsonAdapter(moshi: Moshi) : JsonAdapter<AdSubtitleData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("subtitleVisibility",
      "playlistSubtitleLanguage", "playlistSubtitleName")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType,
      emptySet(), "subtitleVisibility")

  /**
   * Shared by playlistSubtitleLanguage and playlistSubtitleName.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "playlistSubtitleLanguage")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("AdSubtitleData").append(')') }

  override fun fromJson(reader: JsonReader): AdSubtitleData {
    // Stays null until it is read, so an absent flag fails at construction with missingProperty.
    var subtitleVisibility: Boolean? = null
    var playlistSubtitleLanguage: String? = null
    var playlistSubtitleName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> subtitleVisibility = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitleVisibility",
            "subtitleVisibility", reader)
        // There is no null check here, so a JSON null is stored as it is.
        1 -> playlistSubtitleLanguage = stringAdapter.fromJson(reader)
        2 -> playlistSubtitleName = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only subtitleVisibility can throw here; an absent string is passed on as null.
    return AdSubtitleData(
        subtitleVisibility = subtitleVisibility ?: throw Util.missingProperty("subtitleVisibility", "subtitleVisibility", reader),
        playlistSubtitleLanguage = playlistSubtitleLanguage,
        playlistSubtitleName = playlistSubtitleName
    )
  }

  /**
   * A null value throws instead of being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: AdSubtitleData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("subtitleVisibility")
    booleanAdapter.toJson(writer, value_.subtitleVisibility)
    writer.name("playlistSubtitleLanguage")
    stringAdapter.toJson(writer, value_.playlistSubtitleLanguage)
    writer.name("playlistSubtitleName")
    stringAdapter.toJson(writer, value_.playlistSubtitleName)
    writer.endObject()
  }
}
