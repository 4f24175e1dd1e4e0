/*
 * Reads and writes GroupWatch as a JSON object whose only known key is "enabled", kept as a
 * nullable boolean. Any other key is consumed name and value together so the reader stays aligned,
 * and serializing mirrors this single field.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused", "FunctionName")
public class GroupWatchJsonAdapter(moshi: Moshi) : JsonAdapter<GroupWatch>() {

  private val options: JsonReader.Options = JsonReader.Options.of("enabled")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
    moshi.adapter(
      Boolean::class.javaObjectType, emptySet(), "enabled")

  /**
   * Capacity 32 matches the output exactly: 21 characters of prefix, 10 for "GroupWatch" and 1 for
   * ")".
   */
  override fun toString(): String = buildString(32) {
    append("GeneratedJsonAdapter(").append("GroupWatch").append(')')
  }

  override fun fromJson(reader: JsonReader): GroupWatch {
    var enabled: Boolean? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Index 0 is "enabled", the only entry in options, and selectName returns -1 for anything
        // else.
        0 -> enabled = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GroupWatch(
      enabled = enabled
    )
  }

  override fun toJson(writer: JsonWriter, value_: GroupWatch?) {
    // Null values are rejected here rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("enabled")
    nullableBooleanAdapter.toJson(writer, value_.enabled)
    writer.endObject()
  }
}
