package com.jalnovo.sdk.media

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PlaybackSelectionPropertiesJsonAdapter(moshi: Moshi) :
    JsonAdapter<PlaybackSelectionProperties>() {
  private val options: JsonReader.Options = JsonReader.Options.of("attributes", "tracking",
      "adTracking")

  private val playbackSelectionAttributesAdapter: JsonAdapter<PlaybackSelectionAttributes> =
      moshi.adapter(PlaybackSelectionAttributes::class.java, emptySet(), "attributes")

  private val playbackSelectionTrackingAdapter: JsonAdapter<PlaybackSelectionTracking> =
      moshi.adapter(PlaybackSelectionTracking::class.java, emptySet(), "tracking")

  private val nullablePlaybackSelectionAdTrackingAdapter: JsonAdapter<PlaybackSelectionAdTracking?> =
      moshi.adapter(PlaybackSelectionAdTracking::class.java, emptySet(), "adTracking")

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("PlaybackSelectionProperties").append(')')
  }

  override fun fromJson(reader: JsonReader): PlaybackSelectionProperties {
    var attributes: PlaybackSelectionAttributes? = null
    var tracking: PlaybackSelectionTracking? = null
    var adTracking: PlaybackSelectionAdTracking? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> attributes = this.playbackSelectionAttributesAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("attributes", "attributes", reader)
        1 -> tracking = this.playbackSelectionTrackingAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("tracking", "tracking", reader)
        2 -> adTracking = this.nullablePlaybackSelectionAdTrackingAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PlaybackSelectionProperties(
        attributes = attributes ?: throw Util.missingProperty("attributes", "attributes", reader),
        tracking = tracking ?: throw Util.missingProperty("tracking", "tracking", reader),
        adTracking = adTracking
    )
  }

  override fun toJson(writer: JsonWriter, value_: PlaybackSelectionProperties?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("attributes")
    this.playbackSelectionAttributesAdapter.toJson(writer, value_.attributes)
    writer.name("tracking")
    this.playbackSelectionTrackingAdapter.toJson(writer, value_.tracking)
    writer.name("adTracking")
    this.nullablePlaybackSelectionAdTrackingAdapter.toJson(writer, value_.adTracking)
    writer.endObject()
  }
}
