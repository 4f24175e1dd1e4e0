/*
 * Converts LoginInput to and from a JSON object whose email and password keys are both required
 * strings. A single String adapter serves both keys. fromJson stores each matched value, skips
 * unknown keys, and after endObject builds the object, throwing if either key was absent. toJson
 * writes email, then password.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class LoginInputJsonAdapter(moshi: Moshi) : JsonAdapter<LoginInput>() {
  private val options: JsonReader.Options = JsonReader.Options.of("email", "password")

  /**
   * Shared by both fields; the trailing name only labels error messages and does not tie the
   * adapter to email.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("LoginInput").append(')') }

  override fun fromJson(reader: JsonReader): LoginInput {
    var email: String? = null
    var password: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A JSON null fails here with an unexpected-null error, which is separate from the
            // missing-key error raised at construction.
            email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
                reader)
        }
        1 -> {
            password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
                "password", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LoginInput(
        email = email ?: throw Util.missingProperty("email", "email", reader),
        password = password ?: throw Util.missingProperty("password", "password", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LoginInput?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("password")
    stringAdapter.toJson(writer, value_.password)
    writer.endObject()
  }
}
