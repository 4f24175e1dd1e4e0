/*
 * Reads and writes SessionRequestVariables, which has no properties. Any JSON object is accepted
 * with all its members skipped, and every value is written as an empty object.
 */
package com.jalnovo.sdk.orchestration.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** [JsonAdapter] for [SessionRequestVariables]. */
public class SessionRequestVariablesJsonAdapter(moshi: Moshi) :
  JsonAdapter<SessionRequestVariables>() {
  /**
   * With no names to match, selectName returns -1 for every key, so only the skip branch runs.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  /**
   * Capacity 45 fits the 21-character prefix, the 23-character type name and the closing
   * parenthesis exactly.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("SessionRequestVariables").append(')')
  }

  override fun fromJson(reader: JsonReader): SessionRequestVariables {
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SessionRequestVariables()
  }

  override
      fun toJson(writer: JsonWriter, value_: SessionRequestVariables?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }
}
