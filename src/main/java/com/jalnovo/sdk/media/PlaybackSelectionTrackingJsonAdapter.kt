package com.jalnovo.sdk.media

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class PlaybackSelectionTrackingJsonAdapter(moshi: Moshi) :
    JsonAdapter<PlaybackSelectionTracking>() {
  private val options: JsonReader.Options = JsonReader.Options.of("playbackSessionId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "playbackSessionId")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("PlaybackSelectionTracking").append(')')
  }

  override fun fromJson(reader: JsonReader): PlaybackSelectionTracking {
    var playbackSessionId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> playbackSessionId = this.nullableStringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PlaybackSelectionTracking(
        playbackSessionId = playbackSessionId
    )
  }

  override fun toJson(writer: JsonWriter, value_: PlaybackSelectionTracking?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("playbackSessionId")
    this.nullableStringAdapter.toJson(writer, value_.playbackSessionId)
    writer.endObject()
  }
}
