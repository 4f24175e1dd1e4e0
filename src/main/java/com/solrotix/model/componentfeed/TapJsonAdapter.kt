/*
 * Converts between a one-key JSON object {"action": ...} and Tap, ignoring all other keys. An
 * absent "action" and a JSON-null "action" both yield a Tap whose action is null.
 */
package com.solrotix.model.componentfeed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class TapJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Tap>() {
  /**
   * selectName returns 0 for "action" and -1 for anything else, the only two cases the loop below
   * handles.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("action")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "action")

  override fun toString(): String = buildString(25) {
      append("GeneratedJsonAdapter(").append("Tap").append(')')
    }

  override fun fromJson(reader: JsonReader): Tap {
    var action: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> action = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Tap(
        action = action,
    )
  }

  override fun toJson(writer: JsonWriter, value: Tap?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The object is always opened and closed, so a non-null Tap produces a JSON object even when
    // action is null.
    writer.beginObject()
    writer.name("action")
    stringAdapter.toJson(writer, value.action)
    writer.endObject()
  }
}
