/*
 * Converts SessionParentalControls to and from a JSON object with one optional key,
 * liveAndUnratedContent. The value of that key goes through a nested adapter, which comes from the
 * Moshi instance at construction. Reading collects the value while scanning the object and builds
 * the model after the closing brace. Writing emits the key and delegates the field.
 */
package com.jalnovo.sdk.orchestration.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** [JsonAdapter] for [SessionParentalControls]. */
public class SessionParentalControlsJsonAdapter(moshi: Moshi) :
  JsonAdapter<SessionParentalControls>() {
  private val options: JsonReader.Options = JsonReader.Options.of("liveAndUnratedContent")

  private val nullableSessionLiveAndUnratedContentAdapter:
      JsonAdapter<SessionLiveAndUnratedContent?> =
      moshi.adapter(SessionLiveAndUnratedContent::class.java, emptySet(), "liveAndUnratedContent")

  /**
   * Capacity 45 matches the result exactly: a 21-character prefix, the 23-character type name and
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("SessionParentalControls").append(')')
  }

  override fun fromJson(reader: JsonReader): SessionParentalControls {
    // Stays null when the key is absent, and if the key repeats, the last value read wins.
    var liveAndUnratedContent: SessionLiveAndUnratedContent? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          liveAndUnratedContent = nullableSessionLiveAndUnratedContentAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SessionParentalControls(
        liveAndUnratedContent = liveAndUnratedContent,
    )
  }

  override
      fun toJson(writer: JsonWriter, value_: SessionParentalControls?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("liveAndUnratedContent")
    nullableSessionLiveAndUnratedContentAdapter.toJson(writer, value_.liveAndUnratedContent)
    writer.endObject()
  }
}
