/*
 * Converts LogoutAllDevicesInput to and from a JSON object holding the strings email and password,
 * both through one String adapter taken from Moshi at construction. fromJson accepts keys in any
 * order, keeps them in locals and builds the object only after the closing brace, while toJson
 * always writes email then password. A repeated key overwrites its earlier value.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class LogoutAllDevicesInputJsonAdapter(moshi: Moshi) : JsonAdapter<LogoutAllDevicesInput>() {
  /**
   * selectName returns the position in this list, so 0 means email and 1 means password in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email",
      "password")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  /**
   * The capacity 43 is the exact output length: 21 prefix characters, 21 for the class name and
   * one parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("LogoutAllDevicesInput").append(')') }

  override fun fromJson(reader: JsonReader): LogoutAllDevicesInput {
    var email: String? = null
    var password: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)
        1 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
            "password", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LogoutAllDevicesInput(
        email = email ?: throw Util.missingProperty("email", "email", reader),
        password = password ?: throw Util.missingProperty("password", "password", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LogoutAllDevicesInput?) {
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
