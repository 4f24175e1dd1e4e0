/*
 * Converts AuthenticateForActionGrantMutationRequest to and from a JSON object with query and
 * variables keys, the usual shape of a GraphQL request body. The variables value is handed to the
 * adapter Moshi supplies for AuthenticateForActionGrantRequestVariables, so its inner keys are
 * decided there. fromJson accepts the two keys in any order, skips unknown ones, and requires both
 * to be present and non-null.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AuthenticateForActionGrantMutationRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<AuthenticateForActionGrantMutationRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "query",
      "variables")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "query")

  private val authenticateForActionGrantRequestVariablesAdapter: JsonAdapter<AuthenticateForActionGrantRequestVariables> =
      moshi.adapter<AuthenticateForActionGrantRequestVariables>(AuthenticateForActionGrantRequestVariables::class.java,
      emptySet(), "variables")

  /**
   * 63 is the length of the fixed text: 21 for the prefix, 41 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(63) { append("GeneratedJsonAdapter(").append("AuthenticateForActionGrantMutationRequest").append(')') }

  override fun fromJson(reader: JsonReader): AuthenticateForActionGrantMutationRequest {
    var query: String? = null
    var variables: AuthenticateForActionGrantRequestVariables? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> query = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("query", "query",
            reader)
        1 -> variables = authenticateForActionGrantRequestVariablesAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("variables", "variables", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AuthenticateForActionGrantMutationRequest(
        query = query ?: throw Util.missingProperty("query", "query", reader),
        variables = variables ?: throw Util.missingProperty("variables", "variables", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AuthenticateForActionGrantMutationRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The output key order is always query and then variables, whatever order they were read in.
    writer.beginObject()
    writer.name("query")
    stringAdapter.toJson(writer, value_.query)
    writer.name("variables")
    authenticateForActionGrantRequestVariablesAdapter.toJson(writer, value_.variables)
    writer.endObject()
  }
}
