/*
 * Maps EnableProfileKidsModeResult to and from a JSON object whose only required key, accepted,
 * holds a boolean handled by Moshi's Boolean adapter. fromJson scans every key, keeps accepted and
 * skips the rest, then builds the result. toJson writes accepted back on its own.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class EnableProfileKidsModeResultJsonAdapter(moshi: Moshi) :
    JsonAdapter<EnableProfileKidsModeResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("accepted")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "accepted")

  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("EnableProfileKidsModeResult")
      append(')')
  }

  public override fun fromJson(reader: JsonReader): EnableProfileKidsModeResult {
    // The value is boxed and nullable so that an absent key stays distinct from false. For
    // example, {} ends with null here and throws missingProperty, while {"accepted":false} yields
    // accepted = false.
    var accepted: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> accepted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accepted",
            "accepted", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EnableProfileKidsModeResult(
        accepted = accepted ?: throw Util.missingProperty("accepted", "accepted", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: EnableProfileKidsModeResult?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("accepted")
    booleanAdapter.toJson(writer, value_.accepted)
    writer.endObject()
  }
}
