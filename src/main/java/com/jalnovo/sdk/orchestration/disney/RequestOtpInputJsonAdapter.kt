/*
 * Reads and writes the JSON object for an OTP request, with an email string and an OtpReason. The
 * reason's JSON form is whatever adapter the Moshi instance resolves for OtpReason. fromJson takes
 * the keys in any order and skips unknown ones. Both fields are required: an explicit null throws
 * as soon as it is read, and an absent key throws after the object closes.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RequestOtpInputJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RequestOtpInput>() {
  /**
   * Index 0 is email and index 1 is reason, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email", "reason")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  private val otpReasonAdapter: JsonAdapter<OtpReason> = moshi.adapter(OtpReason::class.java,
      emptySet(), "reason")

  /**
   * The capacity 37 is 21 for "GeneratedJsonAdapter(", 15 for the type name and 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("RequestOtpInput").append(')') }

  public override fun fromJson(reader: JsonReader): RequestOtpInput? {
    var email: String? = null
    var reason: OtpReason? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Any name not listed in options gives -1 and goes to the skip branch.
      when (reader.selectName(options)) {
        0 -> {
          email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
              reader)
        }
        1 -> {
          reason = otpReasonAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reason", "reason",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value are consumed, so unknown keys of any shape are ignored
          // without breaking the read.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If email is absent, that is reported first, before reason is checked.
    return RequestOtpInput(
        email = email ?: throw Util.missingProperty("email", "email", reader),
        reason = reason ?: throw Util.missingProperty("reason", "reason", reader)
    )
  }

  /**
   * A null value throws rather than writing JSON null; nullSafe is needed for nullable output.
   */
  public override fun toJson(writer: JsonWriter, value_: RequestOtpInput?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Email is always written before reason.
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("reason")
    otpReasonAdapter.toJson(writer, value_.reason)
    writer.endObject()
  }
}
