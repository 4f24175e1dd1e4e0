/*
 * Moshi adapter that converts CalvetraIAPResult to and from a JSON object with an int "response"
 * and a nullable string "message". Reading requires "response" and skips unknown keys. Writing
 * rejects a null result.
 */
package com.calvetra.iap

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CalvetraIAPResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CalvetraIAPResult>() {
  /**
   * The position of each name here is the case number selectName returns below: 0 for response and
   * 1 for message.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("response", "message")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "response")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "message")

  public override fun toString(): String = "GeneratedJsonAdapter(CalvetraIAPResult)"

  public override fun fromJson(reader: JsonReader): CalvetraIAPResult {
    var response: Int? = null
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for response throws at once. If the key repeats, the last value read wins.
        0 -> response = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("response",
            "response", reader)
        1 -> message = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value keeps parsing aligned, so {"extra":1} is ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing response throws. A missing message stays null, so {"response":0} gives message
    // null.
    return CalvetraIAPResult(
        response = response ?: throw Util.missingProperty("response", "response", reader),
        message = message
    )
  }

  public override fun toJson(writer: JsonWriter, value: CalvetraIAPResult?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("response")
    intAdapter.toJson(writer, value.response)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value.message)
    writer.endObject()
  }
}
