/*
 * Reads and writes RedeemOffDeviceGrantRequestVariables as a JSON object with one required key,
 * "input". The value of "input" is handed to Moshi's adapter for RedeemOffDeviceGrantInput.
 * Unknown keys are skipped, so extra fields in incoming JSON don't break parsing.
 */
package com.jalnovo.sdk.orchestration.internal.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RedeemOffDeviceGrantRequestVariablesJsonAdapter(moshi: Moshi) :
    JsonAdapter<RedeemOffDeviceGrantRequestVariables>() {
  private val options: JsonReader.Options = JsonReader.Options.of("input")

  private val redeemOffDeviceGrantInputAdapter: JsonAdapter<RedeemOffDeviceGrantInput> =
      moshi.adapter(RedeemOffDeviceGrantInput::class.java, emptySet(), "input")

  /**
   * The capacity of 58 is 21 for "GeneratedJsonAdapter(", 36 for the type name and 1 for ')'.
   */
  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("RedeemOffDeviceGrantRequestVariables").append(')') 
  }

  override fun fromJson(reader: JsonReader): RedeemOffDeviceGrantRequestVariables {
    var input: RedeemOffDeviceGrantInput? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for "input" throws immediately, and a repeated key keeps its last value.
        0 -> input = redeemOffDeviceGrantInputAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("input", "input", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If "input" never appeared, missingProperty throws here, after the object has been fully
    // read.
    return RedeemOffDeviceGrantRequestVariables(
        input = input ?: throw Util.missingProperty("input", "input", reader)
    )
  }

  /**
   * A null value is rejected, so callers that need to write null must wrap this adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: RedeemOffDeviceGrantRequestVariables?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("input")
    redeemOffDeviceGrantInputAdapter.toJson(writer, value.input)
    writer.endObject()
  }
}
