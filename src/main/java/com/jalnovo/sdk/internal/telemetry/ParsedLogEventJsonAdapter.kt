/*
 * Reads and writes ParsedLogEvent as a JSON object with one required field, client, whose nested
 * object goes through the ParsedLogClient adapter from Moshi. Reading ignores other keys and
 * throws if client is null or missing; writing throws on a null event.
 */
package com.jalnovo.sdk.internal.telemetry

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ParsedLogEventJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ParsedLogEvent>() {
  private val options: JsonReader.Options = JsonReader.Options.of("client")

  /**
   * Looked up once at construction and reused for every nested client read and write.
   */
  private val parsedLogClientAdapter: JsonAdapter<ParsedLogClient> =
      moshi.adapter<ParsedLogClient>(ParsedLogClient::class.java, emptySet(), "client")

  /**
   * 36 is the exact length of the returned text.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ParsedLogEvent").append(')') }

  override fun fromJson(reader: JsonReader): ParsedLogEvent {
    var client: ParsedLogClient? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If client appears twice, the later value wins because each match overwrites client.
      when (reader.selectName(options)) {
        0 -> {
          client = parsedLogClientAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("client", "client", reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ParsedLogEvent(
        client = client ?: throw Util.missingProperty("client", "client", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ParsedLogEvent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("client")
    parsedLogClientAdapter.toJson(writer, value_.client)
    writer.endObject()
  }
}
