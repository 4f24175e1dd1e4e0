/*
 * Converts UpdateMarketingPreferencesMutationRequest to and from a JSON object with a required
 * query string and a required variables object. fromJson matches keys by their index in options,
 * skips unknown keys, and checks for absent keys only after the object closes. toJson writes query
 * and then variables, and the nested variables adapter writes the input it holds.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateMarketingPreferencesMutationRequestJsonAdapter(moshi: Moshi) :
        JsonAdapter<UpdateMarketingPreferencesMutationRequest>() {
 /**
  * Index 0 is query and 1 is variables, matching the branches in fromJson.
  */
 private val options: JsonReader.Options = JsonReader.Options.of("query",
      "variables")

 private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "query")

 /**
  * Moshi resolves this adapter when the class is built, so the variables type and everything
  * nested in it must be serializable before this adapter can be created.
  */
 private val updateMarketingPreferencesMutationRequestVariablesAdapter:
      JsonAdapter<UpdateMarketingPreferencesMutationRequestVariables> = moshi.adapter(
          UpdateMarketingPreferencesMutationRequestVariables::class.java, emptySet(), "variables")

 override fun toString(): String = buildString(63) {
    append("GeneratedJsonAdapter(").append("UpdateMarketingPreferencesMutationRequest").append(
        ')')
  }

 override fun fromJson(reader: JsonReader): UpdateMarketingPreferencesMutationRequest {
    var query: String? = null
    var variables: UpdateMarketingPreferencesMutationRequestVariables? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for query throws unexpectedNull at once instead of falling through to
        // missingProperty.
        0 -> query = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("query", "query",
            reader)
        1 -> variables =
            updateMarketingPreferencesMutationRequestVariablesAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("variables", "variables", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value keeps the reader at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"query":"..."} with no variables key throws missingProperty for variables
    // here.
    return UpdateMarketingPreferencesMutationRequest(
        query = query ?: throw Util.missingProperty("query", "query", reader),
        variables = variables ?: throw Util.missingProperty("variables", "variables", reader)
    )
  }

 override fun toJson(writer: JsonWriter, value_: UpdateMarketingPreferencesMutationRequest?) {
    // A null request is refused; callers must wrap the adapter with nullSafe to write null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("query")
    stringAdapter.toJson(writer, value_.query)
    writer.name("variables")
    updateMarketingPreferencesMutationRequestVariablesAdapter.toJson(writer, value_.variables)
    writer.endObject()
  }
}
