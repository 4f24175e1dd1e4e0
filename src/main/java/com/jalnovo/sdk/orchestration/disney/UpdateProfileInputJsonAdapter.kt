/*
 * Reads and writes UpdateProfileInput, whose two fields are both non-nullable, as a JSON object.
 * fromJson rejects a key sent as JSON null at once through Util.unexpectedNull. It rejects a key
 * that never appears through Util.missingProperty, and only after the object is closed. Unknown
 * keys are skipped.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateProfileInputJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdateProfileInput>() {
  private val options: JsonReader.Options = JsonReader.Options.of("profileId", "updateProfile")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "profileId")

  private val updateProfileFieldInputAdapter: JsonAdapter<UpdateProfileFieldInput> =
      moshi.adapter(UpdateProfileFieldInput::class.java, emptySet(), "updateProfile")

  /**
   * Capacity 40 is 21 prefix characters, 18 for the type name and one for the closing parenthesis.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("UpdateProfileInput").append(')')
  }
  override fun fromJson(reader: JsonReader): UpdateProfileInput {
    // These locals are nullable so fromJson can tell an absent key from a value it has read, up to
    // the end of the object.
    var profileId: String? = null
    var updateProfile: UpdateProfileFieldInput? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> profileId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("profileId",
            "profileId", reader)
        1 -> updateProfile = updateProfileFieldInputAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("updateProfile", "updateProfile", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"profileId":"p1"} gets through the loop but throws missingProperty for
    // updateProfile here.
    return UpdateProfileInput(
        profileId = profileId ?: throw Util.missingProperty("profileId", "profileId", reader),
        updateProfile = updateProfile ?: throw Util.missingProperty("updateProfile",
            "updateProfile", reader)
    )
  }

  /**
   * Both fields are non-null, so unlike fromJson this path needs no null checks before writing
   * them.
   */
  override fun toJson(writer: JsonWriter, value: UpdateProfileInput?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("profileId")
    stringAdapter.toJson(writer, value.profileId)
    writer.name("updateProfile")
    updateProfileFieldInputAdapter.toJson(writer, value.updateProfile)
    writer.endObject()
  }
}
