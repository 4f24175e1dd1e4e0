/*
 * Maps a JSON object with email, newPassword, passcode and logoutAllDevices members to an
 * UpdatePasswordByOtpInput and back. The three string members share one Moshi String adapter, and
 * the flag uses a Boolean adapter. fromJson collects each member into a nullable local, skipping
 * unknown names, and builds the object only after the closing brace. A member absent from the
 * input raises a missing-property error at construction, while an explicit JSON null raises an
 * unexpected-null error at the moment it is read. toJson writes all four members in a fixed order.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * @see UpdatePasswordByOtpInput
 */
class UpdatePasswordByOtpInputJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdatePasswordByOtpInput>() {
  private val options: JsonReader.Options = JsonReader.Options.of("email", "newPassword", "passcode", "logoutAllDevices")

  private val stringAdapter = moshi.adapter<String>(String::class.java, setOf(), "email")

  private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, setOf(), "logoutAllDevices")

  override fun toString(): String =
      "GeneratedJsonAdapter(" + "${UpdatePasswordByOtpInput::class.java.simpleName})"

  override fun fromJson(reader: JsonReader): UpdatePasswordByOtpInput {
    var email: String? = null
    var newPassword: String? = null
    var passcode: String? = null
    var logoutAllDevices: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // The index follows the order of names in options: 0 is email, 1 newPassword, 2 passcode and
      // 3 logoutAllDevices. Reordering options without reordering these branches would store
      // values in the wrong fields. An unmatched name gives -1 and is left unconsumed.
      when (reader.selectName(options)) {
        0 ->
            email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
                reader)

        1 ->
            newPassword = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("newPassword",
                "newPassword", reader)

        2 ->
            passcode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("passcode",
                "passcode", reader)

        3 ->
            logoutAllDevices = booleanAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("logoutAllDevices", "logoutAllDevices", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"email":"a","newPassword":"b","passcode":"c"} leaves logoutAllDevices null, so
    // construction fails on that member with a missing-property exception.
    return UpdatePasswordByOtpInput(
        email = email ?: throw Util.missingProperty("email", "email", reader),
        newPassword = newPassword ?: throw Util.missingProperty("newPassword", "newPassword",
            reader),
        passcode = passcode ?: throw Util.missingProperty("passcode", "passcode", reader),
        logoutAllDevices = logoutAllDevices ?: throw
            Util.missingProperty("logoutAllDevices", "logoutAllDevices", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UpdatePasswordByOtpInput?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("newPassword")
    stringAdapter.toJson(writer, value_.newPassword)
    writer.name("passcode")
    stringAdapter.toJson(writer, value_.passcode)
    writer.name("logoutAllDevices")
    booleanAdapter.toJson(writer, value_.logoutAllDevices)
    writer.endObject()
  }
}
