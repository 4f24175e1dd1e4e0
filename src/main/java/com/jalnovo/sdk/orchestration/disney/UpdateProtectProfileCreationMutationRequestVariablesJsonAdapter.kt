/*
 * Reads and writes UpdateProtectProfileCreationMutationRequestVariables as a JSON object with one
 * known key, "updateProtectProfileCreation". The value under that key goes through the
 * UpdateProtectProfileCreationInput adapter obtained from Moshi. fromJson requires that key to be
 * present and non-null, ignores any other keys and keeps the last value when the key repeats.
 * toJson writes only that key and rejects a null argument.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateProtectProfileCreationMutationRequestVariablesJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdateProtectProfileCreationMutationRequestVariables>() {
  private val options: JsonReader.Options = JsonReader.Options.of("updateProtectProfileCreation")

  private val updateProtectProfileCreationInputAdapter: JsonAdapter<UpdateProtectProfileCreationInput> =
      moshi.adapter<UpdateProtectProfileCreationInput>(UpdateProtectProfileCreationInput::class.java,
      emptySet(), "updateProtectProfileCreation")

  /**
   * 74 is the exact length: a 21-character prefix, the 52-character type name and ")", so the
   * builder never grows.
   */
  override fun toString(): String = buildString(74) { 
      append("GeneratedJsonAdapter(").append("UpdateProtectProfileCreationMutationRequestVariables").append(")")
      }

  override
      fun fromJson(reader: JsonReader): UpdateProtectProfileCreationMutationRequestVariables {
    var updateProtectProfileCreation: UpdateProtectProfileCreationInput? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key given as null throws here, while a key never seen is caught by missingProperty
        // after endObject.
        0 -> updateProtectProfileCreation =
            updateProtectProfileCreationInputAdapter.fromJson(reader) ?:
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
    return UpdateProtectProfileCreationMutationRequestVariables(
        updateProtectProfileCreation = updateProtectProfileCreation ?:
            throw Util.missingProperty("updateProtectProfileCreation", "updateProtectProfileCreation",
            reader)
    )
  }

  override
      fun toJson(writer: JsonWriter, `value`: UpdateProtectProfileCreationMutationRequestVariables?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("updateProtectProfileCreation")
    updateProtectProfileCreationInputAdapter.toJson(writer, `value`.updateProtectProfileCreation)
    writer.endObject()
  }
}
