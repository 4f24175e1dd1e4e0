/*
 * Reads and writes VariantPlaylistFetchedEventData as a JSON object of eleven keys through Moshi.
 * fromJson collects each recognized key into a local, skips unknown keys, and builds the object
 * after endObject. Only offline is required; the other fields may be absent or null and then stay
 * null, and serverRequest is delegated to whatever adapter Moshi supplies for ServerRequest.
 * toJson emits the keys in the same order as the options table.
 */
package com.jalnovo.sdk.media

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class VariantPlaylistFetchedEventDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VariantPlaylistFetchedEventData>() {
  /**
   * Positions in this list, 0 to 10, are the branch numbers in fromJson; for example "frameRate"
   * sits at index 9 and is read by branch 9.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("playbackSessionId",
      "offline", "averageBandwidth", "bandwidth", "channels", "name", "language", "type",
      "resolution", "frameRate", "serverRequest")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "playbackSessionId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "offline")

  /**
   * The boxed type's adapter returns null for a JSON null, which lets averageBandwidth and
   * bandwidth stay null instead of failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "averageBandwidth")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "frameRate")

  private val nullableServerRequestAdapter: JsonAdapter<ServerRequest?> =
      moshi.adapter(ServerRequest::class.java, emptySet(), "serverRequest")

  public override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("VariantPlaylistFetchedEventData").append(')')
  }

  public override fun fromJson(reader: JsonReader): VariantPlaylistFetchedEventData {
    reader.beginObject()
    var playbackSessionId: String? = null
    var offline: Boolean? = null
    var averageBandwidth: Int? = null
    var bandwidth: Int? = null
    var channels: String? = null
    var name: String? = null
    var language: String? = null
    var type: String? = null
    var resolution: String? = null
    var frameRate: Double? = null
    var serverRequest: ServerRequest? = null
    // selectName returns the matched index or -1; an unmatched name must be consumed by skipName
    // before skipValue, or the reader would still sit on the name.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> playbackSessionId = nullableStringAdapter.fromJson(reader)
        // offline alone is non-nullable, so an explicit null fails here with the key's name before
        // the rest of the object is read.
        1 -> offline = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offline", "offline", reader)
        2 -> averageBandwidth = nullableIntAdapter.fromJson(reader)
        3 -> bandwidth = nullableIntAdapter.fromJson(reader)
        4 -> channels = nullableStringAdapter.fromJson(reader)
        5 -> name = nullableStringAdapter.fromJson(reader)
        6 -> language = nullableStringAdapter.fromJson(reader)
        7 -> type = nullableStringAdapter.fromJson(reader)
        8 -> resolution = nullableStringAdapter.fromJson(reader)
        9 -> frameRate = nullableDoubleAdapter.fromJson(reader)
        10 -> serverRequest = nullableServerRequestAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // A missing offline key is reported only now, after every key was read; the other ten fields
    // pass through as read, null when absent.
    return VariantPlaylistFetchedEventData(
        playbackSessionId = playbackSessionId,
        offline = offline ?: throw Util.missingProperty("offline", "offline", reader),
        averageBandwidth = averageBandwidth,
        bandwidth = bandwidth,
        channels = channels,
        name = name,
        language = language,
        type = type,
        resolution = resolution,
        frameRate = frameRate,
        serverRequest = serverRequest
    )
  }

  public override fun toJson(writer: JsonWriter, value_: VariantPlaylistFetchedEventData?) {
    // Null is refused here; callers holding a nullable value need the adapter wrapped with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("playbackSessionId")
    // A null playbackSessionId goes through writer.nullValue(), so whether the key appears depends
    // on the writer's serializeNulls setting; the same holds for each nullable field below.
    nullableStringAdapter.toJson(writer, value_.playbackSessionId)
    writer.name("offline")
    booleanAdapter.toJson(writer, value_.offline)
    writer.name("averageBandwidth")
    nullableIntAdapter.toJson(writer, value_.averageBandwidth)
    writer.name("bandwidth")
    nullableIntAdapter.toJson(writer, value_.bandwidth)
    writer.name("channels")
    nullableStringAdapter.toJson(writer, value_.channels)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("language")
    nullableStringAdapter.toJson(writer, value_.language)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("resolution")
    nullableStringAdapter.toJson(writer, value_.resolution)
    writer.name("frameRate")
    nullableDoubleAdapter.toJson(writer, value_.frameRate)
    writer.name("serverRequest")
    nullableServerRequestAdapter.toJson(writer, value_.serverRequest)
    writer.endObject()
  }
}
