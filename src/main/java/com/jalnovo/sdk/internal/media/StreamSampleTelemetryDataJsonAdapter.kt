/*
 * Reads and writes StreamSampleTelemetryData as a JSON object with snake_case keys, using Moshi
 * adapters fetched once per adapter instance. fromJson matches keys against options, requires
 * playback_session_id, play_head, timestamp and event, and records in mask0 whether bitrate
 * appeared. That mask picks between a direct constructor call and a reflective call to the
 * synthetic defaults constructor, which is cached in constructorRef.
 */
package com.jalnovo.sdk.internal.media

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StreamSampleTelemetryDataJsonAdapter(moshi: Moshi) :
  JsonAdapter<StreamSampleTelemetryData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("playback_session_id",
      "interaction_id", "play_head", "bitrate", "timestamp", "event")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "playbackSessionId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "interactionId")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "playHead")

  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "bitrate")

  @Volatile
  private var constructorRef: Constructor<StreamSampleTelemetryData>? = null

  override fun toString(): String = "GeneratedJsonAdapter(StreamSampleTelemetryData)"

  override fun fromJson(reader: JsonReader): StreamSampleTelemetryData {
    // A cleared bit marks a parameter whose value came from JSON; starting at all ones (-1) lets
    // every defaulted parameter fall back to its default.
    var mask0 = -1
    reader.beginObject()
    var playbackSessionId: String? = null
    var interactionId: String? = null
    var playHead: Long? = null
    var bitrate: Long? = null
    var timestamp: Long? = null
    var event: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for a required field throws at once, while an absent key is caught after the
        // loop by missingProperty.
        0 -> playbackSessionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("playbackSessionId", "playback_session_id", reader)
        1 -> interactionId = nullableStringAdapter.fromJson(reader)
        2 -> playHead = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("playHead", "play_head", reader)
        3 -> {
          bitrate = nullableLongAdapter.fromJson(reader)
          // Clearing bit 3, the position of the bitrate parameter, records that bitrate was given,
          // even as an explicit null.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> timestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp", "timestamp", reader)
        5 -> event = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("event", "event", reader)
      }
    }
    reader.endObject()
    // Equals 0xfffffff7 only when bitrate appeared; the ordinary constructor then runs, and the
    // Map parameter, which has no JSON key, keeps its default.
    if(mask0 == 0xfffffff7.toInt()){
      return StreamSampleTelemetryData(
          playbackSessionId = playbackSessionId
              ?: throw Util.missingProperty("playbackSessionId", "playback_session_id", reader),
          interactionId = interactionId, playHead = playHead ?: throw Util.missingProperty("playHead",
          "play_head", reader), bitrate = bitrate, timestamp = timestamp ?:
          throw Util.missingProperty("timestamp", "timestamp", reader), event = event ?: throw Util.missingProperty("event",
          "event", reader))
    } else {
      // When bitrate is missing, mask0 stays -1, so the synthetic constructor sees set bits for
      // bitrate and the Map parameter and substitutes their defaults.
      val localConstructorRef = this.constructorRef
          ?: StreamSampleTelemetryData::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, Long::class.javaPrimitiveType,
              Long::class.javaObjectType, Map::class.java, Long::class.javaPrimitiveType,
              String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { this.constructorRef = it }
      // Arguments follow the declared parameter order: null fills the Map slot, mask0 selects the
      // defaults, and the trailing null fills the marker parameter.
      return localConstructorRef.newInstance(playbackSessionId ?: throw
          Util.missingProperty("playbackSessionId", "playback_session_id", reader), interactionId,
          playHead ?: throw Util.missingProperty("playHead", "play_head", reader), bitrate, null,
          timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader), event ?: throw
              Util.missingProperty("event", "event", reader), mask0, null)
    }
  }

  /**
   * Writes every property, with interactionId and bitrate going through the nullable adapters, in
   * the same key order as options.
   */
  override fun toJson(writer: JsonWriter, value_: StreamSampleTelemetryData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("playback_session_id")
    stringAdapter.toJson(writer, value_.playbackSessionId)
    writer.name("interaction_id")
    nullableStringAdapter.toJson(writer, value_.interactionId)
    writer.name("play_head")
    longAdapter.toJson(writer, value_.playHead)
    writer.name("bitrate")
    nullableLongAdapter.toJson(writer, value_.bitrate)
    writer.name("timestamp")
    longAdapter.toJson(writer, value_.timestamp)
    writer.name("event")
    stringAdapter.toJson(writer, value_.event)
    writer.endObject()
  }
}
