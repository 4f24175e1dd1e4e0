/*
 * Converts the variables holder to and from a JSON object with one key,
 * updateProfilePinWithActionGrant, whose value is the input object. Reading and writing that value
 * go to the UpdateProfilePinWithActionGrantInput adapter fetched from Moshi. This adapter
 * therefore sits between the request adapter and the input adapter.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateProfilePinWithActionGrantMutationRequestVariablesJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdateProfilePinWithActionGrantMutationRequestVariables>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("updateProfilePinWithActionGrant")

  private val updateProfilePinWithActionGrantInputAdapter:
      JsonAdapter<UpdateProfilePinWithActionGrantInput> =
      moshi.adapter(UpdateProfilePinWithActionGrantInput::class.java, emptySet(),
      "updateProfilePinWithActionGrant")

  /**
   * Capacity 77 is 21 prefix characters plus the 55-character type name plus one parenthesis.
   */
  override fun toString(): String = buildString(77) {
    append("GeneratedJsonAdapter(").append("UpdateProfilePinWithActionGrantMutationRequestVariables").append(')')
  }

  override fun fromJson(reader: JsonReader):
      UpdateProfilePinWithActionGrantMutationRequestVariables {
    var updateProfilePinWithActionGrant: UpdateProfilePinWithActionGrantInput? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // With only one option, selectName yields 0 for the known key and -1 for anything else. A
      // repeated key replaces the input parsed earlier.
      when (reader.selectName(options)) {
        0 -> updateProfilePinWithActionGrant =
            updateProfilePinWithActionGrantInputAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("updateProfilePinWithActionGrant",
            "updateProfilePinWithActionGrant", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UpdateProfilePinWithActionGrantMutationRequestVariables(
        updateProfilePinWithActionGrant = updateProfilePinWithActionGrant ?:
            throw Util.missingProperty("updateProfilePinWithActionGrant",
            "updateProfilePinWithActionGrant", reader)
    )
  }

  /**
   * Passing null throws instead of writing JSON null, so callers with optional values must wrap
   * this adapter with nullSafe().
   */
  override
      fun toJson(writer: JsonWriter, value_: UpdateProfilePinWithActionGrantMutationRequestVariables?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("updateProfilePinWithActionGrant")
    updateProfilePinWithActionGrantInputAdapter.toJson(writer,
        value_.updateProfilePinWithActionGrant)
    writer.endObject()
  }
}
