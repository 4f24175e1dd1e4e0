/*
 * Converts RequestPreAuthMutationRequestVariables to and from a JSON object with one key,
 * requestPreAuth, whose value goes to the RequestPreAuthInput adapter. Reading ignores other keys
 * and fails if requestPreAuth is null or missing.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RequestPreAuthMutationRequestVariablesJsonAdapter(moshi: Moshi) :
    JsonAdapter<RequestPreAuthMutationRequestVariables>() {
  /**
   * With only one name, selectName gives just 0 or -1, so the when in fromJson needs only those
   * two branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("requestPreAuth")

  private val requestPreAuthInputAdapter: JsonAdapter<RequestPreAuthInput> =
      moshi.adapter(RequestPreAuthInput::class.java, emptySet(), "requestPreAuth")

  /**
   * 60 is the exact result length: 21 for the prefix, 38 for the type name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(")
          .append("RequestPreAuthMutationRequestVariables")
          .append(')')
  }

  override fun fromJson(reader: JsonReader): RequestPreAuthMutationRequestVariables {
    var requestPreAuth: RequestPreAuthInput? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          requestPreAuth = requestPreAuthInputAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("requestPreAuth", "requestPreAuth", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RequestPreAuthMutationRequestVariables(
        requestPreAuth = requestPreAuth ?: throw Util.missingProperty("requestPreAuth",
            "requestPreAuth", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RequestPreAuthMutationRequestVariables?) {
    // A null value throws here instead of being written as JSON null; wrapping the adapter with
    // nullSafe() allows null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("requestPreAuth")
    requestPreAuthInputAdapter.toJson(writer, value_.requestPreAuth)
    writer.endObject()
  }
}
