/*
 * Converts PlaybackSettings to and from a JSON object with five optional boolean fields, all read
 * and written through one shared nullable Boolean adapter from the given Moshi instance. fromJson
 * stores each matched field in a local, skips unknown names, and builds the object after the
 * closing brace. toJson always writes all five names, so a null field comes out as JSON null
 * rather than being omitted.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class PlaybackSettingsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PlaybackSettings>() {
  /**
   * Indices 0 to 4 follow this order, and the branches in fromJson depend on it; reordering names
   * here alone would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("autoplay", "backgroundVideo",
      "prefer133", "previewAudioOnHome", "previewVideoOnHome")

  /**
   * Boxed Boolean type, so a JSON null decodes to null instead of failing; the same adapter serves
   * all five fields.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "autoplay")

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("PlaybackSettings").append(')') }

  public override fun fromJson(reader: JsonReader): PlaybackSettings {
    // A field absent from the input stays null, and a repeated name keeps the last value read.
    var autoplay: Boolean? = null
    var backgroundVideo: Boolean? = null
    var prefer133: Boolean? = null
    var previewAudioOnHome: Boolean? = null
    var previewVideoOnHome: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> autoplay = nullableBooleanAdapter.fromJson(reader)
        1 -> backgroundVideo = nullableBooleanAdapter.fromJson(reader)
        2 -> prefer133 = nullableBooleanAdapter.fromJson(reader)
        3 -> previewAudioOnHome = nullableBooleanAdapter.fromJson(reader)
        4 -> previewVideoOnHome = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both calls are needed: skipName drops the unmatched key and skipValue drops its whole
          // value, nested objects included.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PlaybackSettings(
        autoplay = autoplay,
        backgroundVideo = backgroundVideo,
        prefer133 = prefer133,
        previewAudioOnHome = previewAudioOnHome,
        previewVideoOnHome = previewVideoOnHome
    )
  }

  public override fun toJson(writer: JsonWriter, value: PlaybackSettings?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("autoplay")
    nullableBooleanAdapter.toJson(writer, value.autoplay)
    writer.name("backgroundVideo")
    nullableBooleanAdapter.toJson(writer, value.backgroundVideo)
    writer.name("prefer133")
    nullableBooleanAdapter.toJson(writer, value.prefer133)
    writer.name("previewAudioOnHome")
    nullableBooleanAdapter.toJson(writer, value.previewAudioOnHome)
    writer.name("previewVideoOnHome")
    nullableBooleanAdapter.toJson(writer, value.previewVideoOnHome)
    writer.endObject()
  }
}
