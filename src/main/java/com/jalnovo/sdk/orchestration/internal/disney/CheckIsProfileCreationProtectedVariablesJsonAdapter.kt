/*
 * Reads and writes CheckIsProfileCreationProtectedVariables as a JSON object that carries no data.
 * Reading consumes any object but keeps nothing, because no key is recognised. Writing always
 * emits {}.
 */
package com.jalnovo.sdk.orchestration.internal.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class CheckIsProfileCreationProtectedVariablesJsonAdapter(moshi: Moshi) :
    JsonAdapter<CheckIsProfileCreationProtectedVariables>() {
  /**
   * An empty options set makes selectName return -1 for every key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  override fun toString(): String = buildString(62) {
    append("GeneratedJsonAdapter(").append("CheckIsProfileCreationProtectedVariables")
        .append(')')
  }

  override fun fromJson(reader: JsonReader): CheckIsProfileCreationProtectedVariables {
    reader.beginObject()
    while (reader.hasNext()) {
      // Every entry takes the -1 branch, so {"a":1} yields the same instance as {}.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CheckIsProfileCreationProtectedVariables()
  }

  override fun toJson(writer: JsonWriter, value_: CheckIsProfileCreationProtectedVariables?): Unit {
    // A null value is rejected before anything is written.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }
}
