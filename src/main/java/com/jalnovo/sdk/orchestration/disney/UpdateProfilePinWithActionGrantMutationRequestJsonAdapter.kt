/*
 * Converts UpdateProfilePinWithActionGrantMutationRequest to and from a JSON object that holds a
 * query string and a nested variables object. The variables value goes to a separate adapter for
 * its own type, taken from Moshi at construction, so all nested parsing and writing happen there.
 * This adapter only frames the outer object. Both keys are required when reading, and toJson
 * always writes both.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateProfilePinWithActionGrantMutationRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdateProfilePinWithActionGrantMutationRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("query", "variables")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "query")

  private val updateProfilePinWithActionGrantMutationRequestVariablesAdapter:
      JsonAdapter<UpdateProfilePinWithActionGrantMutationRequestVariables> =
      moshi.adapter(UpdateProfilePinWithActionGrantMutationRequestVariables::class.java, emptySet(),
      "variables")

  /**
   * Capacity 68 matches the result: 21 prefix characters, 46 of type name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(68) {
    append("GeneratedJsonAdapter(").append("UpdateProfilePinWithActionGrantMutationRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): UpdateProfilePinWithActionGrantMutationRequest {
    var query: String? = null
    var variables: UpdateProfilePinWithActionGrantMutationRequestVariables? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is query and index 1 is variables, following the options order. Any other key is
      // skipped together with its whole value.
      when (reader.selectName(options)) {
        0 -> query = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("query", "query",
            reader)
        1 -> variables =
            updateProfilePinWithActionGrantMutationRequestVariablesAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("variables", "variables", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Missing keys are found only after the object closes, so a document without variables fails
    // here rather than inside the loop.
    reader.endObject()
    return UpdateProfilePinWithActionGrantMutationRequest(
        query = query ?: throw Util.missingProperty("query", "query", reader),
        variables = variables ?: throw Util.missingProperty("variables", "variables", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UpdateProfilePinWithActionGrantMutationRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("query")
    stringAdapter.toJson(writer, value_.query)
    writer.name("variables")
    updateProfilePinWithActionGrantMutationRequestVariablesAdapter.toJson(writer, value_.variables)
    writer.endObject()
  }
}
