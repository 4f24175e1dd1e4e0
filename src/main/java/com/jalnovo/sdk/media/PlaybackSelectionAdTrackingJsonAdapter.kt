/*
 * Converts PlaybackSelectionAdTracking to and from a JSON object with Moshi. The constructor gets
 * two delegate adapters from the Moshi instance once. fromJson walks the object's keys, matches
 * each against the options table and hands its value to the matching adapter. toJson writes both
 * keys in a fixed order through the same adapters. When reading, limitAdTrackingEnabled is
 * required, while deviceAdId may be absent or null.
 */
package com.jalnovo.sdk.media

import com.jalnovo.sdk.advertising.LimitAdTrackingEnabled
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PlaybackSelectionAdTrackingJsonAdapter(moshi: Moshi) :
    JsonAdapter<PlaybackSelectionAdTracking>() {
  /**
   * The order of these names sets the indexes that selectName returns, so the when branches in
   * fromJson must be renumbered if this order changes.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("limitAdTrackingEnabled",
      "deviceAdId")

  private val limitAdTrackingEnabledAdapter: JsonAdapter<LimitAdTrackingEnabled> =
      moshi.adapter(LimitAdTrackingEnabled::class.java, emptySet(), "limitAdTrackingEnabled")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "deviceAdId")

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("PlaybackSelectionAdTracking").append(')')
  }

  override fun fromJson(reader: JsonReader): PlaybackSelectionAdTracking {
    var limitAdTrackingEnabled: LimitAdTrackingEnabled? = null
    var deviceAdId: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // A key that is present but null fails here. For example, {"limitAdTrackingEnabled":null}
        // throws JsonDataException before the object is closed.
        0 -> limitAdTrackingEnabled =
            this.limitAdTrackingEnabledAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("limitAdTrackingEnabled", "limitAdTrackingEnabled", reader)
        1 -> deviceAdId = this.nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown keys, such as an extra "foo", are skipped together with their values, so the
          // loop lands on the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key is reported apart from an explicit null. For example, {"deviceAdId":"x"} gets
    // here with limitAdTrackingEnabled still null and throws a missing-property error.
    return PlaybackSelectionAdTracking(
        limitAdTrackingEnabled = limitAdTrackingEnabled ?: throw
            Util.missingProperty("limitAdTrackingEnabled", "limitAdTrackingEnabled", reader),
        deviceAdId = deviceAdId
    )
  }

  override fun toJson(writer: JsonWriter, value_: PlaybackSelectionAdTracking?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("limitAdTrackingEnabled")
    this.limitAdTrackingEnabledAdapter.toJson(writer, value_.limitAdTrackingEnabled)
    writer.name("deviceAdId")
    this.nullableStringAdapter.toJson(writer, value_.deviceAdId)
    writer.endObject()
  }
}
