package com.jalnovo.sdk.internal.media

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * A [JsonAdapter] for [ClientDecisions].
 */
internal class ClientDecisionsJsonAdapter(moshi: Moshi) : JsonAdapter<ClientDecisions>() {
  private val options = JsonReader.Options.of("clientSettings", "clientGroupIds")

  /**
   * Values come from Moshi's untyped decoding: numbers become Double, objects become Map and
   * arrays become List.
   */
  private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(), "clientSettings")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "clientGroupIds")

  override fun toString(): String {
    val sb = StringBuilder("GeneratedJsonAdapter(").append("ClientDecisions").append(')')
    return sb.toString()
  }

  /**
   * Both fields are optional; a missing key or explicit null leaves them null.
   */
  override fun fromJson(reader: JsonReader): ClientDecisions {
    var clientSettings: Map<String, Any>? = null
    var clientGroupIds: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          clientSettings = nullableMapOfStringAnyAdapter.fromJson(reader)
        }
        1 -> {
          // If "clientGroupIds" repeats, the last value wins.
          clientGroupIds = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped so new server fields do not break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ClientDecisions(
        clientSettings = clientSettings,
        clientGroupIds = clientGroupIds)
  }

  /**
   * Both names are always written; null fields follow the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: ClientDecisions?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("clientSettings")
    nullableMapOfStringAnyAdapter.toJson(writer, value.clientSettings)
    writer.name("clientGroupIds")
    nullableStringAdapter.toJson(writer, value.clientGroupIds)
    writer.endObject()
  }
}
