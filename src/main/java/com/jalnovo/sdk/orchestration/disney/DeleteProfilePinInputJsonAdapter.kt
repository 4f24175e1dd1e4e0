/*
 * Serializes DeleteProfilePinInput to and from a JSON object with three required string fields,
 * all handled by one shared Moshi String adapter. fromJson accepts the fields in any order and
 * skips unknown names. It throws if any field is JSON null when read, or absent once the object is
 * closed. toJson writes profileId, email and password in that fixed order and refuses a null value
 * unless the adapter is wrapped with nullSafe.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeleteProfilePinInputJsonAdapter(moshi: Moshi) : JsonAdapter<DeleteProfilePinInput>() {
  private val options: JsonReader.Options = JsonReader.Options.of("profileId", "email", "password")

  /**
   * Only the profileId name is passed to this lookup, yet the same adapter also reads and writes
   * email and password.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "profileId")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("DeleteProfilePinInput").append(')') }

  override fun fromJson(reader: JsonReader): DeleteProfilePinInput {
    var profileId: String? = null
    var email: String? = null
    var password: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          profileId = stringAdapter.fromJson(reader)
          if (profileId == null) {
            throw Util.unexpectedNull("profileId", "profileId", reader)
          }
        }
        1 -> {
          email = stringAdapter.fromJson(reader)
          if (email == null) {
            throw Util.unexpectedNull("email", "email", reader)
          }
        }
        2 -> {
          password = stringAdapter.fromJson(reader)
          if (password == null) {
            throw Util.unexpectedNull("password", "password", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"profileId":"p","email":"e"} gets here with password still null, passes the
    // first two checks and fails at the third with a missing-property error.
    if (profileId == null) {
      throw Util.missingProperty("profileId", "profileId", reader)
    }
    if (email == null) {
      throw Util.missingProperty("email", "email", reader)
    }
    if (password == null) {
      throw Util.missingProperty("password", "password", reader)
    }
    return DeleteProfilePinInput(
        profileId = profileId,
        email = email,
        password = password
    )
  }

  override fun toJson(writer:
      JsonWriter, value_: DeleteProfilePinInput?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("profileId")
    stringAdapter.toJson(writer, value_.profileId)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("password")
    stringAdapter.toJson(writer, value_.password)
    writer.endObject()
  }
}
