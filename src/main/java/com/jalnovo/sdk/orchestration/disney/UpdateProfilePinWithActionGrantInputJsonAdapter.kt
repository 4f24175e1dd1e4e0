/*
 * Converts UpdateProfilePinWithActionGrantInput to and from a JSON object with three string keys
 * through Moshi. While streaming the object, fromJson stores each key in a nullable local, and it
 * builds the value only when all three are present. toJson always writes profileId, newPin and
 * actionGrant in that order. One string adapter, taken from the Moshi instance at construction,
 * serves all three fields.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateProfilePinWithActionGrantInputJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdateProfilePinWithActionGrantInput>() {
  /**
   * selectName returns an index in the order of this list, so cases 0, 1 and 2 in fromJson must
   * stay in step with it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("profileId", "newPin",
      "actionGrant")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "profileId")

  /**
   * Capacity 58 is the exact length of the result: 21 characters of prefix, 36 of type name and 1
   * closing parenthesis.
   */
  override fun toString(): String = buildString(58) {
    append("GeneratedJsonAdapter(").append("UpdateProfilePinWithActionGrantInput").append(')')
  }

  override fun fromJson(reader: JsonReader): UpdateProfilePinWithActionGrantInput {
    var profileId: String? = null
    var newPin: String? = null
    var actionGrant: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key repeats, the later value overwrites the earlier one. An explicit JSON null for
      // any known key throws at once instead of counting as absent.
      when (reader.selectName(options)) {
        0 -> profileId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("profileId",
            "profileId", reader)
        1 -> newPin = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("newPin",
            "newPin", reader)
        2 -> actionGrant = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actionGrant",
            "actionGrant", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, so construction throws for the first
    // missing property, checked in the order profileId, newPin, actionGrant.
    return UpdateProfilePinWithActionGrantInput(
        profileId = profileId ?: throw Util.missingProperty("profileId", "profileId", reader),
        newPin = newPin ?: throw Util.missingProperty("newPin", "newPin", reader),
        actionGrant = actionGrant ?: throw Util.missingProperty("actionGrant", "actionGrant",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UpdateProfilePinWithActionGrantInput?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("profileId")
    stringAdapter.toJson(writer, value_.profileId)
    writer.name("newPin")
    stringAdapter.toJson(writer, value_.newPin)
    writer.name("actionGrant")
    stringAdapter.toJson(writer, value_.actionGrant)
    writer.endObject()
  }
}
