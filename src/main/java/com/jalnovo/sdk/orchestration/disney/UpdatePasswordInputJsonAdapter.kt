/*
 * Maps a JSON object with email, newPassword and oldPassword string members to an
 * UpdatePasswordInput and back, all three through one Moshi String adapter. fromJson gathers the
 * members into nullable locals while skipping names not in options. After endObject it requires
 * each member to be present, and a JSON null on any member fails as soon as it is read. toJson
 * writes the three members in the order email, newPassword, oldPassword.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * @see UpdatePasswordInput
 */
class UpdatePasswordInputJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdatePasswordInput>() {
  private val options: JsonReader.Options = JsonReader.Options.of("email", "newPassword", "oldPassword")

  private val stringAdapter = moshi.adapter<String>(String::class.java, setOf(), "email")

  override fun toString(): String =
      "GeneratedJsonAdapter(" + "${UpdatePasswordInput::class.java.simpleName})"

  override fun fromJson(reader: JsonReader): UpdatePasswordInput {
    var email: String? = null
    var newPassword: String? = null
    var oldPassword: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0, 1 or 2 matches the position of the name in options. An unmatched name yields -1
      // and is not consumed by selectName, so skipName must come before skipValue. If a key
      // appears twice, the later value wins.
      when (reader.selectName(options)) {
        0 ->
            email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
                reader)

        1 ->
            newPassword = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("newPassword",
                "newPassword", reader)

        2 ->
            oldPassword = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("oldPassword",
                "oldPassword", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UpdatePasswordInput(
        email = email ?: throw Util.missingProperty("email", "email", reader),
        newPassword = newPassword ?: throw Util.missingProperty("newPassword", "newPassword",
            reader),
        oldPassword = oldPassword ?: throw Util.missingProperty("oldPassword", "oldPassword",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UpdatePasswordInput?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("newPassword")
    stringAdapter.toJson(writer, value_.newPassword)
    writer.name("oldPassword")
    stringAdapter.toJson(writer, value_.oldPassword)
    writer.endObject()
  }
}
