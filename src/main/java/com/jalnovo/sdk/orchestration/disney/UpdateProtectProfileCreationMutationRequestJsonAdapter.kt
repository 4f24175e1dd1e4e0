/*
 * Converts UpdateProtectProfileCreationMutationRequest to and from a JSON object with the keys
 * "query" and "variables". Each value is handled by an adapter taken from the Moshi instance at
 * construction. fromJson accepts the keys in any order and keeps the last value when a key
 * repeats. It skips unknown keys and builds the request only after the object is closed and both
 * fields have been seen. toJson writes the two keys in a fixed order and rejects a null request.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class UpdateProtectProfileCreationMutationRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdateProtectProfileCreationMutationRequest>() {
  /**
   * The order sets the indexes: selectName returns 0 for "query" and 1 for "variables", which
   * match the branches in fromJson.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("query",
      "variables")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "query")

  private val updateProtectProfileCreationMutationRequestVariablesAdapter:
      JsonAdapter<UpdateProtectProfileCreationMutationRequestVariables> =
      moshi.adapter<UpdateProtectProfileCreationMutationRequestVariables>(UpdateProtectProfileCreationMutationRequestVariables::class.java,
      emptySet(), "variables")

  /**
   * The capacity of 65 is the exact length: a 21-character prefix, the 43-character type name and
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(65) { 
      append("GeneratedJsonAdapter(").append("UpdateProtectProfileCreationMutationRequest").append(")")
      }

  override fun fromJson(reader: JsonReader): UpdateProtectProfileCreationMutationRequest {
    var query: String? = null
    var variables: UpdateProtectProfileCreationMutationRequestVariables? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key present with an explicit JSON null fails here at once, apart from the check for
        // absent keys after endObject.
        0 -> query = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("query", "query",
            reader)
        1 -> variables =
            updateProtectProfileCreationMutationRequestVariablesAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("variables", "variables", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UpdateProtectProfileCreationMutationRequest(
        query = query ?: throw Util.missingProperty("query", "query", reader),
        variables = variables ?: throw Util.missingProperty("variables", "variables", reader)
    )
  }

  override fun toJson(writer: JsonWriter, `value`: UpdateProtectProfileCreationMutationRequest?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("query")
    stringAdapter.toJson(writer, `value`.query)
    writer.name("variables")
    updateProtectProfileCreationMutationRequestVariablesAdapter.toJson(writer, `value`.variables)
    writer.endObject()
  }
}
