/*
 * Converts DisableProfileKidsModeResult to and from a JSON object holding one boolean field,
 * "accepted", through Moshi. fromJson matches names against the prebuilt options, skips unknown
 * names and their values, and fails on a null or missing "accepted". toJson writes the same single
 * name and rejects a null value.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DisableProfileKidsModeResultJsonAdapter(moshi: Moshi) : JsonAdapter<DisableProfileKidsModeResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("accepted")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
      "accepted")

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("DisableProfileKidsModeResult").append(')')
    }

  override fun fromJson(reader: JsonReader): DisableProfileKidsModeResult {
    var accepted: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for "accepted", its index in options, and -1 for any other name.
      when (reader.selectName(options)) {
        0 -> accepted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accepted", "accepted",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If "accepted" never appeared, missingProperty throws rather than building a result. A
    // repeated key keeps its last value.
    return DisableProfileKidsModeResult(
        accepted = accepted ?: throw Util.missingProperty("accepted", "accepted", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DisableProfileKidsModeResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("accepted")
    booleanAdapter.toJson(writer, value_.accepted)
    writer.endObject()
  }
}
