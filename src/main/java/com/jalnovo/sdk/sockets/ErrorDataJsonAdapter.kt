/*
 * Converts ErrorData to and from a JSON object with "code" and "description" through one nullable
 * string adapter. Both fields accept null or absence, so fromJson never throws for a missing
 * field. toJson writes both names in a fixed order.
 */
package com.jalnovo.sdk.sockets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ErrorDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ErrorData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "description")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "code")

  /**
   * Capacity 31 is exactly the length of "GeneratedJsonAdapter(ErrorData)".
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("ErrorData").append(')')
  }

  override fun fromJson(reader: JsonReader): ErrorData {
    reader.beginObject()
    var code: String? = null
    var description: String? = null
    // Unknown names are skipped, and a repeated name keeps its last value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            code = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
            description = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty object gives ErrorData(null, null).
    return ErrorData(code, description)
  }

  override fun toJson(writer: JsonWriter, value_: ErrorData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }
}
