/*
 * Reads and writes a Location as a JSON object with a required string file and a required integer
 * line. Each value goes through an adapter obtained from Moshi, and extra keys are skipped. A null
 * or missing key ends parsing with an exception.
 */
package com.jalnovo.sdk.internal.telemetry.dust.edge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class LocationJsonAdapter(moshi: Moshi) : JsonAdapter<Location>() {
  /**
   * selectName returns 0 for file and 1 for line, so the when branches in fromJson must stay
   * aligned with this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("file", "line")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "file")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "line")

  /**
   * Capacity 30 is 21 prefix characters, 8 for the type name and one parenthesis.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Location").append(')') }

  override fun fromJson(reader: JsonReader): Location {
    var file: String? = null
    var line: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> file = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("file_", "file", reader)
        1 -> line = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("line", "line", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both fields are checked only after endObject, so a missing key is reported once the full
    // object has been read.
    return Location(
        file = file ?: throw Util.missingProperty("file_", "file", reader),
        line = line ?: throw Util.missingProperty("line", "line", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Location?) {
    // A null Location throws instead of writing JSON null, so the nullSafe() wrapper must handle
    // nullable values.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("file")
    stringAdapter.toJson(writer, value_.file)
    writer.name("line")
    intAdapter.toJson(writer, value_.line)
    writer.endObject()
  }
}
