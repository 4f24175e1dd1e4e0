/*
 * Serializes LogoutAllDevicesMutationRequest as a JSON object with a query string and a nested
 * variables object, handing the nested part to the variables adapter Moshi supplies. fromJson
 * reads keys in any order, skips unknown ones and checks both fields only after endObject; toJson
 * writes query then variables.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class LogoutAllDevicesMutationRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<LogoutAllDevicesMutationRequest>() {
  /**
   * Index 0 selects query and 1 selects variables; a repeated key overwrites the earlier value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("query",
      "variables")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "query")

  private val logoutAllDevicesMutationRequestVariablesAdapter:
      JsonAdapter<LogoutAllDevicesMutationRequestVariables> =
      moshi.adapter(LogoutAllDevicesMutationRequestVariables::class.java, emptySet(), "variables")

  /**
   * 53 is the 21 prefix characters, the 31-character class name and the closing parenthesis.
   */
  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("LogoutAllDevicesMutationRequest").append(')') }

  override fun fromJson(reader: JsonReader): LogoutAllDevicesMutationRequest {
    var query: String? = null
    var variables: LogoutAllDevicesMutationRequestVariables? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> query = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("query", "query",
            reader)
        1 -> variables = logoutAllDevicesMutationRequestVariablesAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("variables", "variables", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null and raises missingProperty, whereas an
    // explicit JSON null was already rejected in the loop by unexpectedNull.
    return LogoutAllDevicesMutationRequest(
        query = query ?: throw Util.missingProperty("query", "query", reader),
        variables = variables ?: throw Util.missingProperty("variables", "variables", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LogoutAllDevicesMutationRequest?) {
    // Null is refused here; callers needing null output must wrap the adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("query")
    stringAdapter.toJson(writer, value_.query)
    writer.name("variables")
    logoutAllDevicesMutationRequestVariablesAdapter.toJson(writer, value_.variables)
    writer.endObject()
  }
}
