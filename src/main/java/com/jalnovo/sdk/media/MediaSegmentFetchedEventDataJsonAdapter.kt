/*
 * Converts MediaSegmentFetchedEventData to and from JSON objects with Moshi, handing each field to
 * a per-type adapter taken from the Moshi instance at construction. Reading gathers fields into
 * nullable locals in any key order and skips unknown keys. It builds the object only after the
 * closing brace, so required fields are checked once the whole object has been read. Writing
 * always emits all three keys in a fixed order.
 */
package com.jalnovo.sdk.media

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MediaSegmentFetchedEventDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MediaSegmentFetchedEventData>() {

  /**
   * The position of each name here is the case number matched in fromJson, so reordering these
   * names requires reordering those cases.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("playbackSessionId",
      "offline",
      "serverRequest")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "playbackSessionId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType
      , emptySet(), "offline")

  private val serverRequestAdapter: JsonAdapter<ServerRequest> =
      moshi.adapter<ServerRequest>(ServerRequest::class.java, emptySet(), "serverRequest")

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("MediaSegmentFetchedEventData").append(')') }

  override fun fromJson(reader: JsonReader): MediaSegmentFetchedEventData {
    var playbackSessionId: String? = null
    var offline: Boolean? = null
    var serverRequest: ServerRequest? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> playbackSessionId = nullableStringAdapter.fromJson(reader)
        // An explicit JSON null is rejected at once for offline and serverRequest, while
        // playbackSessionId accepts null.
        1 -> offline = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offline",
            "offline", reader)
        2 -> serverRequest = serverRequestAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("serverRequest", "serverRequest", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required key that is absent from the input throws here; for example, {"offline":true}
    // fails on serverRequest.
    return MediaSegmentFetchedEventData(
        playbackSessionId = playbackSessionId,
        offline = offline ?: throw Util.missingProperty("offline", "offline", reader),
        serverRequest = serverRequest ?: throw Util.missingProperty("serverRequest",
            "serverRequest", reader)
    )
  }

  override fun toJson(writer: JsonWriter, `value`: MediaSegmentFetchedEventData?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("playbackSessionId")
    nullableStringAdapter.toJson(writer, `value`.playbackSessionId)
    writer.name("offline")
    booleanAdapter.toJson(writer, `value`.offline)
    writer.name("serverRequest")
    serverRequestAdapter.toJson(writer, `value`.serverRequest)
    writer.endObject()
  }
}
