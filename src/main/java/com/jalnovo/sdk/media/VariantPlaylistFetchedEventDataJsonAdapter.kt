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
   * Each name's position in this list is its branch number in fromJson, e.g. "serverRequest" is
   * 10.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("playbackSessionId",
      "offline", "averageBandwidth", "bandwidth", "channels", "name", "language", "type",
      "resolution", "frameRate", "serverRequest")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "playbackSessionId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "offline")

  /**
   * The boxed type lets a JSON null decode to null instead of failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "averageBandwidth")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "frameRate")

  private val nullableServerRequestAdapter: JsonAdapter<ServerRequest?> =
      moshi.adapter(ServerRequest::class.java, emptySet(), "serverRequest")

  /**
   * Capacity 53 is the exact result length: 21 + 31 for the class name + 1.
   */
  public override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("VariantPlaylistFetchedEventData").append(')')
  }

  public override fun fromJson(reader: JsonReader): VariantPlaylistFetchedEventData {
    reader.b()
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
    while (reader.j()) {
      when (reader.u0(options)) {
        -1 -> {
          reader.W0()
          reader.Y0()
        }
        0 -> playbackSessionId = nullableStringAdapter.fromJson(reader)
        // offline is the only required field. A JSON null for it fails here.
        1 -> offline = booleanAdapter.fromJson(reader) ?: throw Util.x("offline", "offline", reader)
        2 -> averageBandwidth = nullableIntAdapter.fromJson(reader)
        3 -> bandwidth = nullableIntAdapter.fromJson(reader)
        4 -> channels = nullableStringAdapter.fromJson(reader)
        // Every field except offline is optional and stays null when its key is absent or null.
        5 -> name = nullableStringAdapter.fromJson(reader)
        6 -> language = nullableStringAdapter.fromJson(reader)
        7 -> type = nullableStringAdapter.fromJson(reader)
        8 -> resolution = nullableStringAdapter.fromJson(reader)
        9 -> frameRate = nullableDoubleAdapter.fromJson(reader)
        10 -> serverRequest = nullableServerRequestAdapter.fromJson(reader)
      }
    }
    reader.g()
    // offline fails only here, and only when its key never appeared.
    return VariantPlaylistFetchedEventData(
        playbackSessionId = playbackSessionId,
        offline = offline ?: throw Util.o("offline", "offline", reader),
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
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.d()
    // Null optional fields are still handed to their adapters, so every key is passed to the
    // writer.
    writer.s("playbackSessionId")
    nullableStringAdapter.toJson(writer, value_.playbackSessionId)
    writer.s("offline")
    booleanAdapter.toJson(writer, value_.offline)
    writer.s("averageBandwidth")
    nullableIntAdapter.toJson(writer, value_.averageBandwidth)
    writer.s("bandwidth")
    nullableIntAdapter.toJson(writer, value_.bandwidth)
    writer.s("channels")
    nullableStringAdapter.toJson(writer, value_.channels)
    writer.s("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.s("language")
    nullableStringAdapter.toJson(writer, value_.language)
    writer.s("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.s("resolution")
    nullableStringAdapter.toJson(writer, value_.resolution)
    writer.s("frameRate")
    nullableDoubleAdapter.toJson(writer, value_.frameRate)
    writer.s("serverRequest")
    nullableServerRequestAdapter.toJson(writer, value_.serverRequest)
    writer.k()
  }
}
