/*
 * Converts RequestPreAuthMutationRequest to and from a JSON object that holds the query text and a
 * variables object. The variables are handed to the adapter for
 * RequestPreAuthMutationRequestVariables, which hands requestPreAuth on to the input adapter, so
 * email and reason end up two levels down.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RequestPreAuthMutationRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<RequestPreAuthMutationRequest>() {
  /**
   * selectName returns 0 for query and 1 for variables, which matches the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("query", "variables")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "query")

  private val requestPreAuthMutationRequestVariablesAdapter:
      JsonAdapter<RequestPreAuthMutationRequestVariables> =
      moshi.adapter(RequestPreAuthMutationRequestVariables::class.java, emptySet(), "variables")

  /**
   * 51 is the exact result length: 21 for the prefix, 29 for the type name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("RequestPreAuthMutationRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): RequestPreAuthMutationRequest {
    var query: String? = null
    var variables: RequestPreAuthMutationRequestVariables? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          query = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("query", "query",
              reader)
        }
        1 -> {
          // An explicit JSON null fails here at once, while an absent key fails only after the
          // whole object has been read.
          variables = requestPreAuthMutationRequestVariablesAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("variables", "variables", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RequestPreAuthMutationRequest(
        query = query ?: throw Util.missingProperty("query", "query", reader),
        variables = variables ?: throw Util.missingProperty("variables", "variables", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RequestPreAuthMutationRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("query")
    stringAdapter.toJson(writer, value_.query)
    writer.name("variables")
    // The output looks like {"query":"…","variables":{"requestPreAuth":{"email":"…","reason":…}}},
    // with query first and variables second.
    requestPreAuthMutationRequestVariablesAdapter.toJson(writer, value_.variables)
    writer.endObject()
  }
}
