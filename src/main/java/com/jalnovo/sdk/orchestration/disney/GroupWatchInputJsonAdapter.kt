/*
 * Converts GroupWatchInput to and from a JSON object holding one optional "enabled" boolean.
 * fromJson matches each key against a one-name options table, skips unknown keys, then builds the
 * value, while toJson always writes the single field.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused", "FunctionName")
public class GroupWatchInputJsonAdapter(moshi: Moshi) :
  JsonAdapter<GroupWatchInput>() {

  private val options: JsonReader.Options = JsonReader.Options.of("enabled")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
    moshi.adapter(
      Boolean::class.javaObjectType, emptySet(), "enabled")

  /**
   * Capacity 37 is the exact result length: 21 for "GeneratedJsonAdapter(", 15 for
   * "GroupWatchInput" and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(37) {
    append("GeneratedJsonAdapter(").append("GroupWatchInput").append(')')
  }

  override fun fromJson(reader: JsonReader): GroupWatchInput {
    var enabled: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated "enabled" key overwrites the earlier value, and a missing key leaves enabled
        // null.
        0 -> enabled = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GroupWatchInput(
      enabled = enabled
    )
  }

  override fun toJson(writer: JsonWriter, value_: GroupWatchInput?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("enabled")
    nullableBooleanAdapter.toJson(writer, value_.enabled)
    writer.endObject()
  }
}
