/*
 * Converts a RedeemOffDeviceGrantRequest to and from a JSON object with a string "query" and an
 * object "variables", both required. fromJson reads both in one pass over the keys, using adapters
 * fetched once from Moshi. It builds the request only after the object ends. toJson writes query,
 * then variables.
 */
package com.jalnovo.sdk.orchestration.internal.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class RedeemOffDeviceGrantRequestJsonAdapter(moshi: Moshi) : JsonAdapter<RedeemOffDeviceGrantRequest>() {
  /**
   * selectName returns 0 for "query", 1 for "variables" and -1 for any other key, which matches
   * the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("query", "variables")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "query")

  private val redeemOffDeviceGrantRequestVariablesAdapter: JsonAdapter<RedeemOffDeviceGrantRequestVariables> =
      moshi.adapter(RedeemOffDeviceGrantRequestVariables::class.java, emptySet(), "variables")

  /**
   * The capacity of 49 is 21 for "GeneratedJsonAdapter(", 27 for the type name and 1 for ')'.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("RedeemOffDeviceGrantRequest").append(')') 
  }

  override fun fromJson(reader: JsonReader): RedeemOffDeviceGrantRequest {
    var query: String? = null
    var variables: RedeemOffDeviceGrantRequestVariables? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null fails here at once, and a repeated key keeps its last value.
        0 -> query = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("query", "query", reader)
        1 -> variables = redeemOffDeviceGrantRequestVariablesAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("variables", "variables", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If both keys are absent, the error names query, because query is checked first.
    return RedeemOffDeviceGrantRequest(
        query = query ?: throw Util.missingProperty("query", "query", reader),
        variables = variables ?: throw Util.missingProperty("variables", "variables", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: RedeemOffDeviceGrantRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("query")
    stringAdapter.toJson(writer, value.query)
    writer.name("variables")
    redeemOffDeviceGrantRequestVariablesAdapter.toJson(writer, value.variables)
    writer.endObject()
  }
}
