/*
 * Converts PlaybackSnapshotEventData to and from a JSON object with eight keys, handing each value
 * to a nested adapter fetched from the Moshi instance once, at construction. Reading collects
 * every known key into a nullable local, skips unknown keys, then builds the object, failing if
 * any required key was absent or null. Writing emits the eight keys in a fixed order and passes
 * monotonicTimestamp to its adapter even when null, so whether a null appears depends on the
 * writer's settings. The four @Transient properties are never read or written, so a round trip
 * resets them to their defaults.
 */
package com.jalnovo.sdk.media.qoe

import com.jalnovo.sdk.media.NetworkType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PlaybackSnapshotEventDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PlaybackSnapshotEventData>() {
  /**
   * The position of each name here is the index selectName returns and the when branches in
   * fromJson match on; reordering names without changing the branches would put values into the
   * wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pqmVersion", "pqmGroupId",
      "snapshotEvents", "playbackSessionId", "productType", "networkType", "contentKeys",
      "monotonicTimestamp")

  /**
   * This one String adapter is shared by pqmVersion, pqmGroupId and playbackSessionId.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "pqmVersion")

  private val listOfSnapshotEventAdapter: JsonAdapter<List<SnapshotEvent>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SnapshotEvent::class.java),
      emptySet(), "snapshotEvents")

  private val productTypeAdapter: JsonAdapter<ProductType> =
      moshi.adapter(ProductType::class.java, emptySet(), "productType")

  private val networkTypeAdapter: JsonAdapter<NetworkType> =
      moshi.adapter(NetworkType::class.java, emptySet(), "networkType")

  private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
      emptySet(), "contentKeys")

  /**
   * Uses the boxed Integer type so the adapter can yield null; this is the only field whose null
   * is accepted rather than rejected.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "monotonicTimestamp")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("PlaybackSnapshotEventData").append(')') }

  override fun fromJson(reader: JsonReader): PlaybackSnapshotEventData {
    var pqmVersion: String? = null
    var pqmGroupId: String? = null
    var snapshotEvents: List<SnapshotEvent>? = null
    var playbackSessionId: String? = null
    var productType: ProductType? = null
    var networkType: NetworkType? = null
    var contentKeys: Map<String, String>? = null
    var monotonicTimestamp: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of the matching name in options, or -1 for any other name; a
      // key that appears twice keeps its last value.
      when (reader.selectName(options)) {
        // A present key with a JSON null value fails at once with unexpectedNull, unlike a missing
        // key, which is only caught after the loop.
        0 -> pqmVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pqmVersion",
 "pqmVersion", reader)
        1 -> pqmGroupId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pqmGroupId",
 "pqmGroupId", reader)
        2 -> snapshotEvents = listOfSnapshotEventAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("snapshotEvents", "snapshotEvents", reader)
        3 -> playbackSessionId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("playbackSessionId", "playbackSessionId", reader)
        4 -> productType = productTypeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("productType", "productType", reader)
        5 -> networkType = networkTypeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("networkType", "networkType", reader)
        6 -> contentKeys = mapOfStringStringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("contentKeys", "contentKeys", reader)
        // A null or absent monotonicTimestamp is accepted and stays null.
        7 -> monotonicTimestamp = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required keys that never appeared raise missingProperty here; the transient properties are
    // left out so the constructor's defaults apply, e.g. eventSchemaVersion becomes "1.0.0" and
    // data becomes an empty map.
    return PlaybackSnapshotEventData(
        pqmVersion = pqmVersion ?: throw Util.missingProperty("pqmVersion", "pqmVersion", reader),
        pqmGroupId = pqmGroupId ?: throw Util.missingProperty("pqmGroupId", "pqmGroupId", reader),
        snapshotEvents = snapshotEvents ?: throw Util.missingProperty("snapshotEvents", "snapshotEvents",
            reader),
        playbackSessionId = playbackSessionId ?: throw Util.missingProperty("playbackSessionId",
            "playbackSessionId", reader),
        productType = productType ?: throw Util.missingProperty("productType", "productType", reader),
        networkType = networkType ?: throw Util.missingProperty("networkType", "networkType", reader),
        contentKeys = contentKeys ?: throw Util.missingProperty("contentKeys", "contentKeys", reader),
        monotonicTimestamp = monotonicTimestamp
    )
  }

  override fun toJson(writer: JsonWriter, value_: PlaybackSnapshotEventData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys go out in the same order as in options, each value through the same adapter that reads
    // it.
    writer.beginObject()
    writer.name("pqmVersion")
    stringAdapter.toJson(writer, value_.pqmVersion)
    writer.name("pqmGroupId")
    stringAdapter.toJson(writer, value_.pqmGroupId)
    writer.name("snapshotEvents")
    listOfSnapshotEventAdapter.toJson(writer, value_.snapshotEvents)
    writer.name("playbackSessionId")
    stringAdapter.toJson(writer, value_.playbackSessionId)
    writer.name("productType")
    productTypeAdapter.toJson(writer, value_.productType)
    writer.name("networkType")
    networkTypeAdapter.toJson(writer, value_.networkType)
    writer.name("contentKeys")
    mapOfStringStringAdapter.toJson(writer, value_.contentKeys)
    writer.name("monotonicTimestamp")
    nullableIntAdapter.toJson(writer, value_.monotonicTimestamp)
    writer.endObject()
  }
}
