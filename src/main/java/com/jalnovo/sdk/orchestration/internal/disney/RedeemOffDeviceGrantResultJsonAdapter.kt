/*
 * Maps RedeemOffDeviceGrantResult to and from a JSON object that holds a single required boolean
 * under "accepted". Parsing reads the keys in one pass and skips unknown ones. The result is built
 * only after the object ends.
 */
package com.jalnovo.sdk.orchestration.internal.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RedeemOffDeviceGrantResultJsonAdapter(moshi: Moshi) : JsonAdapter<RedeemOffDeviceGrantResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("accepted")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "accepted")

  /**
   * The capacity of 48 is 21 for "GeneratedJsonAdapter(", 26 for the type name and 1 for ')'.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("RedeemOffDeviceGrantResult").append(')') 
  }

  override fun fromJson(reader: JsonReader): RedeemOffDeviceGrantResult {
    // This stays nullable so that an absent key can be told apart from false, and a missing
    // "accepted" never defaults to false.
    var accepted: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null fails here rather than being read as false.
        0 -> accepted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accepted", "accepted", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RedeemOffDeviceGrantResult(
        accepted = accepted ?: throw Util.missingProperty("accepted", "accepted", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: RedeemOffDeviceGrantResult?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("accepted")
    booleanAdapter.toJson(writer, value.accepted)
    writer.endObject()
  }
}
