/*
 * Maps CheckRequestVariables to and from a JSON object with one required string key, "email".
 * Other keys are ignored, so {"email":"x","extra":1} gives an email of "x". An explicit null fails
 * at once, and an absent key fails after the object closes.
 */
package com.jalnovo.sdk.orchestration.internal.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CheckRequestVariablesJsonAdapter(moshi: Moshi) : JsonAdapter<CheckRequestVariables>() {
  /**
   * Index 0 is "email"; any other key is -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "email")

  override fun toString(): String = buildString(43) {
    append("GeneratedJsonAdapter(").append("CheckRequestVariables").append(')')
  }

  override fun fromJson(reader: JsonReader): CheckRequestVariables {
    var email: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // The last "email" wins if the key repeats.
        0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
      }
    }
    reader.endObject()
    // Reached with email still null only when the key never appeared.
    return CheckRequestVariables(
        email = email ?: throw  Util.missingProperty("email", "email", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CheckRequestVariables?): Unit {
    // Writing is refused for a null value at top level.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    // The nested write relies on the string adapter for escaping.
    stringAdapter.toJson(writer, value_.email)
    writer.endObject()
  }
}
