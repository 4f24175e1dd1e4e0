/*
 * Reads and writes PlaybackReattemptEventData as a JSON object with the two fields
 * "playbackSessionId" and "payload", using one sub-adapter for each. fromJson takes the fields in
 * any order, skips names it does not know and builds the object only after the closing brace.
 * toJson always writes both names in a fixed order.
 */
package com.jalnovo.sdk.media

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class PlaybackReattemptEventDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PlaybackReattemptEventData>() {
  /**
   * The option indexes follow this order, so 0 is playbackSessionId and 1 is payload, matching the
   * when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("playbackSessionId", "payload")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "playbackSessionId")

  private val mapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any?>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Any::class.java), emptySet(), "payload")

  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("PlaybackReattemptEventData").append(')') }

  public override fun fromJson(reader: JsonReader): PlaybackReattemptEventData {
    // The id starts as null, so a missing key and an explicit null give the same result.
    var playbackSessionId: String? = null
    var payload: Map<String, Any?>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> playbackSessionId = nullableStringAdapter.fromJson(reader)
        // A payload given as JSON null fails at once, because the property cannot be null.
        1 -> payload = mapOfStringNullableAnyAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("payload", "payload", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PlaybackReattemptEventData(
        playbackSessionId = playbackSessionId,
        payload = payload ?: throw Util.missingProperty("payload", "payload", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PlaybackReattemptEventData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("playbackSessionId")
    nullableStringAdapter.toJson(writer, value_.playbackSessionId)
    writer.name("payload")
    // The payload is written nested under "payload", not spread into the top level, even though
    // the class itself acts as that map.
    mapOfStringNullableAnyAdapter.toJson(writer, value_.payload)
    writer.endObject()
  }
}
