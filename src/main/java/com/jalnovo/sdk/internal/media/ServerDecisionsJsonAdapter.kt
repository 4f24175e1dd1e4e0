/*
 * Converts a ServerDecisions to and from a JSON object with the keys "serverSettings", a map from
 * strings to arbitrary values, and "serverGroupIds", a string. Both fields accept null, so missing
 * keys and JSON nulls become null fields, unknown keys are skipped, and the object is built with
 * its plain constructor.
 */
package com.jalnovo.sdk.internal.media

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * A [JsonAdapter] for [ServerDecisions].
 */
internal class ServerDecisionsJsonAdapter(moshi: Moshi) : JsonAdapter<ServerDecisions>() {
  private val options = JsonReader.Options.of("serverSettings", "serverGroupIds")

  /**
   * The map values are typed Any, so nested values come back in the form Moshi's built-in adapters
   * give untyped JSON: maps, lists, strings, doubles and booleans.
   */
  private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(), "serverSettings")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "serverGroupIds")

  override fun toString(): String {
    val sb = StringBuilder("GeneratedJsonAdapter(").append("ServerDecisions").append(')')
    return sb.toString()
  }

  override fun fromJson(reader: JsonReader): ServerDecisions {
    var serverSettings: Map<String, Any>? = null
    var serverGroupIds: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          serverSettings = nullableMapOfStringAnyAdapter.fromJson(reader)
        }
        1 -> {
          serverGroupIds = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject needs the reader to be at the closing brace, which the loop ensures by consuming
    // every name and value.
    reader.endObject()
    return ServerDecisions(
        serverSettings = serverSettings,
        serverGroupIds = serverGroupIds)
  }

  /**
   * A null object throws here, while a null serverSettings or serverGroupIds goes to its adapter
   * like any other value.
   */
  override fun toJson(writer: JsonWriter, value: ServerDecisions?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("serverSettings")
    nullableMapOfStringAnyAdapter.toJson(writer, value.serverSettings)
    writer.name("serverGroupIds")
    nullableStringAdapter.toJson(writer, value.serverGroupIds)
    writer.endObject()
  }
}
