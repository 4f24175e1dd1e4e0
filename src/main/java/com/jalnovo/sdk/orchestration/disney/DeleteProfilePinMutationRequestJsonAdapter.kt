/*
 * Converts DeleteProfilePinMutationRequest to and from a JSON object holding a query string and a
 * variables object. The variables object is handled by the Moshi adapter for
 * DeleteProfilePinMutationRequestVariables. Both fields are required: reading throws on an
 * explicit null as soon as it is read, and on a missing key after the object ends. Unknown names
 * are skipped. Writing emits query and then variables, and throws on a null request.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeleteProfilePinMutationRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<DeleteProfilePinMutationRequest>() {
  /**
   * Index 0 is query and 1 is variables, and these must line up with the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("query", "variables")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "query")

  private val deleteProfilePinMutationRequestVariablesAdapter:
      JsonAdapter<DeleteProfilePinMutationRequestVariables> =
      moshi.adapter(DeleteProfilePinMutationRequestVariables::class.java, emptySet(), "variables")

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("DeleteProfilePinMutationRequest").append(')') }

  override fun fromJson(reader: JsonReader): DeleteProfilePinMutationRequest {
    var query: String? = null
    var variables: DeleteProfilePinMutationRequestVariables? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          query = stringAdapter.fromJson(reader)
          if (query == null) {
            throw Util.unexpectedNull("query", "query", reader)
          }
        }
        1 -> {
          variables = deleteProfilePinMutationRequestVariablesAdapter.fromJson(reader)
          if (variables == null) {
            throw Util.unexpectedNull("variables", "variables", reader)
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
    if (query == null) {
      throw Util.missingProperty("query", "query", reader)
    }
    if (variables == null) {
      throw Util.missingProperty("variables", "variables", reader)
    }
    return DeleteProfilePinMutationRequest(
        query = query,
        variables = variables
    )
  }

  /**
   * Produces {"query": ..., "variables": {...}}, the usual GraphQL request body shape, with the
   * inner object written by the variables adapter.
   */
  override fun toJson(writer:
      JsonWriter, value_: DeleteProfilePinMutationRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("query")
    stringAdapter.toJson(writer, value_.query)
    writer.name("variables")
    deleteProfilePinMutationRequestVariablesAdapter.toJson(writer, value_.variables)
    writer.endObject()
  }
}
