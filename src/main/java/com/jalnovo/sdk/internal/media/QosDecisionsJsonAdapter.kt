/*
 * Converts a QosDecisions to and from a JSON object with the keys "clientDecisions" and
 * "serverDecisions", handing each value to an adapter that Moshi supplies for that type. Both
 * fields are nullable, so a missing key or a JSON null leaves the field null and no defaults
 * constructor or mask is needed.
 */
package com.jalnovo.sdk.internal.media

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * A [JsonAdapter] for [QosDecisions].
 */
internal class QosDecisionsJsonAdapter(moshi: Moshi) : JsonAdapter<QosDecisions>() {
  private val options = JsonReader.Options.of("clientDecisions", "serverDecisions")

  private val nullableClientDecisionsAdapter: JsonAdapter<ClientDecisions?> =
      moshi.adapter(ClientDecisions::class.java, emptySet(), "clientDecisions")

  private val nullableServerDecisionsAdapter: JsonAdapter<ServerDecisions?> =
      moshi.adapter(ServerDecisions::class.java, emptySet(), "serverDecisions")

  override fun toString(): String {
    val sb = StringBuilder("GeneratedJsonAdapter(").append("QosDecisions").append(')')
    return sb.toString()
  }

  override fun fromJson(reader: JsonReader): QosDecisions {
    var clientDecisions: ClientDecisions? = null
    var serverDecisions: ServerDecisions? = null
    reader.beginObject()
    // Keys may arrive in any order, and if a key repeats, the last value read wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          clientDecisions = nullableClientDecisionsAdapter.fromJson(reader)
        }
        1 -> {
          serverDecisions = nullableServerDecisionsAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return QosDecisions(
        clientDecisions = clientDecisions,
        serverDecisions = serverDecisions)
  }

  /**
   * A null object is refused here, while a null field is passed to its adapter, and the writer's
   * serializeNulls setting decides whether that key appears.
   */
  override fun toJson(writer: JsonWriter, value: QosDecisions?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("clientDecisions")
    nullableClientDecisionsAdapter.toJson(writer, value.clientDecisions)
    writer.name("serverDecisions")
    nullableServerDecisionsAdapter.toJson(writer, value.serverDecisions)
    writer.endObject()
  }
}
