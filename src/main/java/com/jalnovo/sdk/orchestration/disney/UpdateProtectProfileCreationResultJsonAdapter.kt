/*
 * Maps UpdateProtectProfileCreationResult to and from a JSON object whose only known key is
 * "accepted", using Moshi's Boolean adapter for the value. Reading fails when "accepted" is absent
 * or null, so a missing flag never defaults to false. Unknown keys are skipped.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateProtectProfileCreationResultJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdateProtectProfileCreationResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("accepted")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "accepted")

  /**
   * 56 is a 21-character prefix, the 34-character type name and ")".
   */
  override fun toString(): String = buildString(56) { 
      append("GeneratedJsonAdapter(").append("UpdateProtectProfileCreationResult").append(")")
      }

  override fun fromJson(reader: JsonReader): UpdateProtectProfileCreationResult {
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
    // endObject runs before the required-field check, so every key, skipped ones included, is
    // consumed first.
    reader.endObject()
    return UpdateProtectProfileCreationResult(
        accepted = accepted ?: throw Util.missingProperty("accepted", "accepted", reader)
    )
  }

  override fun toJson(writer: JsonWriter, `value`: UpdateProtectProfileCreationResult?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("accepted")
    booleanAdapter.toJson(writer, `value`.accepted)
    writer.endObject()
  }
}
