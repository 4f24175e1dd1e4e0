/*
 * Converts GlobalizationRequest to and from a JSON object with two keys. The values go to a String
 * adapter and to the variables adapter taken from the Moshi instance. fromJson accepts the keys in
 * any order and fails if either is missing or null. toJson writes query, then variables.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class GlobalizationRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GlobalizationRequest>() {
  /**
   * The index order here drives the when branches in fromJson: 0 is query, 1 is variables, and -1
   * is any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("query", "variables")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "query")

  private val globalizationRequestVariablesAdapter: JsonAdapter<GlobalizationRequestVariables> =
      moshi.adapter(GlobalizationRequestVariables::class.java, emptySet(), "variables")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("GlobalizationRequest").append(')') }

  override fun fromJson(reader: JsonReader): GlobalizationRequest {
    var query: String? = null
    var variables: GlobalizationRequestVariables? = null
    reader.beginObject()
    // A repeated key overwrites the earlier value. An unknown key is skipped together with its
    // value, so extra fields do not stop parsing.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          query = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("query", "query",
              reader)
        }
        1 -> {
          variables = globalizationRequestVariablesAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("variables", "variables", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // These checks run only after the whole object has been consumed. An absent key throws
    // missingProperty here, while an explicit JSON null has already thrown unexpectedNull in its
    // branch.
    return GlobalizationRequest(
        query = query ?: throw Util.missingProperty("query", "query", reader),
        variables = variables ?: throw Util.missingProperty("variables", "variables", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GlobalizationRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("query")
    stringAdapter.toJson(writer, value_.query)
    writer.name("variables")
    globalizationRequestVariablesAdapter.toJson(writer, value_.variables)
    writer.endObject()
  }
}
