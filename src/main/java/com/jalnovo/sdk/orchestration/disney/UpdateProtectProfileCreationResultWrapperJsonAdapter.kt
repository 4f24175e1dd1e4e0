/*
 * Converts UpdateProtectProfileCreationResultWrapper to and from a JSON object that holds one
 * nested object under "updateProtectProfileCreation". The UpdateProtectProfileCreationResult
 * adapter fetched from Moshi parses and writes that nested object. Reading walks the outer object,
 * hands that key's value to the nested adapter and skips all other keys. The wrapper is built only
 * after the outer object is closed. For example,
 * {"updateProtectProfileCreation":{"accepted":true},"x":1} yields a wrapper around accepted =
 * true, and "x" is discarded.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateProtectProfileCreationResultWrapperJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdateProtectProfileCreationResultWrapper>() {
  private val options: JsonReader.Options = JsonReader.Options.of("updateProtectProfileCreation")

  private val updateProtectProfileCreationResultAdapter: JsonAdapter<UpdateProtectProfileCreationResult>
      = moshi.adapter<UpdateProtectProfileCreationResult>(UpdateProtectProfileCreationResult::class.java,
      emptySet(), "updateProtectProfileCreation")

  /**
   * 63 is a 21-character prefix, the 41-character type name and ")".
   */
  override fun toString(): String = buildString(63) { 
      append("GeneratedJsonAdapter(").append("UpdateProtectProfileCreationResultWrapper").append(")")
      }

  override fun fromJson(reader: JsonReader): UpdateProtectProfileCreationResultWrapper {
    var updateProtectProfileCreation: UpdateProtectProfileCreationResult? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for this key is rejected here rather than stored.
        0 -> updateProtectProfileCreation =
            updateProtectProfileCreationResultAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("updateProtectProfileCreation", "updateProtectProfileCreation",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UpdateProtectProfileCreationResultWrapper(
        updateProtectProfileCreation = updateProtectProfileCreation ?:
            throw Util.missingProperty("updateProtectProfileCreation", "updateProtectProfileCreation",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, `value`: UpdateProtectProfileCreationResultWrapper?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("updateProtectProfileCreation")
    updateProtectProfileCreationResultAdapter.toJson(writer, `value`.updateProtectProfileCreation)
    writer.endObject()
  }
}
