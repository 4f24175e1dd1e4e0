/*
 * Reads and writes ParsedLogClient as a JSON object with one required string field, event, leaving
 * the string itself to the String adapter from Moshi. Reading matches keys against a prebuilt
 * options table, skips unknown keys, and throws when event is null or absent; writing throws on a
 * null value.
 */
package com.jalnovo.sdk.internal.telemetry

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ParsedLogClientJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ParsedLogClient>() {
  /**
   * selectName returns 0 when the key is event and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("event")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "event")

  /**
   * 37 is the exact length of the returned text, so the builder never grows.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ParsedLogClient").append(')') }

  override fun fromJson(reader: JsonReader): ParsedLogClient {
    var event: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated event key keeps the last value, since each match overwrites event.
      when (reader.selectName(options)) {
        0 -> {
          event = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("event", "event", reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ParsedLogClient(
        event = event ?: throw Util.missingProperty("event", "event", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ParsedLogClient?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("event")
    stringAdapter.toJson(writer, value_.event)
    writer.endObject()
  }
}
