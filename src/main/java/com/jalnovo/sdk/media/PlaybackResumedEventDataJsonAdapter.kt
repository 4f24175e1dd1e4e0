/*
 * Reads and writes PlaybackResumedEventData as a JSON object with "playbackSessionId" and "cause",
 * each through its own nullable adapter. fromJson takes the fields in any order and skips unknown
 * names. Neither field is required, so an empty object yields a null session id and the cause
 * user. toJson always writes both names.
 */
package com.jalnovo.sdk.media

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class PlaybackResumedEventDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PlaybackResumedEventData>() {
  /**
   * Index 0 is playbackSessionId and index 1 is cause, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("playbackSessionId", "cause")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "playbackSessionId")

  private val nullablePlaybackResumedCauseAdapter: JsonAdapter<PlaybackResumedCause?> =
      moshi.adapter(PlaybackResumedCause::class.java, emptySet(), "cause")

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("PlaybackResumedEventData").append(')') }

  public override fun fromJson(reader: JsonReader): PlaybackResumedEventData {
    var playbackSessionId: String? = null
    // An absent "cause" keeps the default; an explicit null stays null.
    var cause: PlaybackResumedCause? = PlaybackResumedCause.user
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> playbackSessionId = nullableStringAdapter.fromJson(reader)
        1 -> cause = nullablePlaybackResumedCauseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue drops the unknown value whatever its shape, such as an object or an array,
          // so the loop resumes at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The cause is always passed explicitly, so the constructor default never applies here, and
    // the adapter's own starting value above takes its place.
    return PlaybackResumedEventData(
        playbackSessionId = playbackSessionId,
        cause = cause
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PlaybackResumedEventData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("playbackSessionId")
    nullableStringAdapter.toJson(writer, value_.playbackSessionId)
    writer.name("cause")
    nullablePlaybackResumedCauseAdapter.toJson(writer, value_.cause)
    writer.endObject()
  }
}
