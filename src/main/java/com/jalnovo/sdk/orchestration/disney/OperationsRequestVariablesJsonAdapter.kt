/*
 * Reads and writes OperationsRequestVariables as a JSON object with a single "email" key through
 * Moshi. Reading skips unknown keys and rejects a null email as soon as it is read. It rejects a
 * missing email only after the whole object is consumed, and writing refuses a null value.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OperationsRequestVariablesJsonAdapter(moshi: Moshi) :
  JsonAdapter<OperationsRequestVariables>() {
  private val options: JsonReader.Options = JsonReader.Options.of("email")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "email")
  override fun toString(): String {
    // 48 is the exact result length: a 21-character prefix, the 26-character type name and 1
    // closing parenthesis.
    return StringBuilder(48).apply {
      append("GeneratedJsonAdapter(").append("OperationsRequestVariables").append(')')
    }.toString()

  }

  override fun fromJson(reader: JsonReader): OperationsRequestVariables {
    var email: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If "email" appears twice, the later value overwrites the earlier one, so the last one
        // wins.
        0 ->
            email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
                reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OperationsRequestVariables(
        email = email ?: throw Util.missingProperty("email", "email", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: OperationsRequestVariables?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.endObject()
  }
}
