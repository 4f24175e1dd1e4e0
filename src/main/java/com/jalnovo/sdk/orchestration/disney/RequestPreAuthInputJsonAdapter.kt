/*
 * Converts RequestPreAuthInput to and from a JSON object with the keys email and reason, passing
 * each value to the Moshi adapter for its type. Reading accepts the keys in any order and skips
 * unknown ones, but fails if either key is absent or null. If a key appears twice, the later value
 * wins.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RequestPreAuthInputJsonAdapter(moshi: Moshi) : JsonAdapter<RequestPreAuthInput>() {
  /**
   * The position of each name here is the number selectName returns in fromJson, so 0 means email
   * and 1 means reason; reordering the names breaks the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email", "reason")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  private val preAuthReasonAdapter: JsonAdapter<PreAuthReason> =
      moshi.adapter(PreAuthReason::class.java, emptySet(), "reason")

  /**
   * Capacity 41 is the exact result length: 21 for the prefix, 19 for the type name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("RequestPreAuthInput").append(')')
  }

  override fun fromJson(reader: JsonReader): RequestPreAuthInput {
    var email: String? = null
    var reason: PreAuthReason? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
              reader)
        }
        1 -> {
          reason = preAuthReasonAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reason",
              "reason", reader)
        }
        -1 -> {
          // Unknown keys must be consumed, name and value, or the loop would stall on them.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RequestPreAuthInput(
        email = email ?: throw Util.missingProperty("email", "email", reader),
        reason = reason ?: throw Util.missingProperty("reason", "reason", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RequestPreAuthInput?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("reason")
    preAuthReasonAdapter.toJson(writer, value_.reason)
    writer.endObject()
  }
}
