/*
 * Maps CheckRequest to and from a JSON object with the required keys "query" and "variables". A
 * string adapter handles "query", and the CheckRequestVariables adapter from Moshi handles the
 * nested "variables" object. Keys may come in any order, and unknown keys are skipped. A JSON null
 * for either key fails immediately. A key that is absent fails once the object is closed.
 */
package com.jalnovo.sdk.orchestration.internal.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CheckRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CheckRequest>() {
  /**
   * Indices 0 and 1 here decide the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("query", "variables")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "query")

  private val checkRequestVariablesAdapter: JsonAdapter<CheckRequestVariables> =
      moshi.adapter(CheckRequestVariables::class.java, emptySet(), "variables")

  override fun toString(): String = buildString(34) {
    append("GeneratedJsonAdapter(").append("CheckRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): CheckRequest {
    var query: String? = null
    var variables: CheckRequestVariables? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For {"variables":{...},"query":"q"} index 1 is hit first, then 0; order does not matter.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A repeated key keeps the last value.
        0 -> query = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("query", "query", reader)
        1 -> variables = checkRequestVariablesAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("variables", "variables", reader)
      }
    }
    reader.endObject()
    // Both missing-key checks run after endObject, so the query check fails first when both keys
    // are absent.
    return CheckRequest(
        query = query ?: throw  Util.missingProperty("query", "query", reader),
        variables = variables ?: throw  Util.missingProperty("variables", "variables", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CheckRequest?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are always written in the order query, variables.
    writer.beginObject()
    writer.name("query")
    stringAdapter.toJson(writer, value_.query)
    writer.name("variables")
    checkRequestVariablesAdapter.toJson(writer, value_.variables)
    writer.endObject()
  }
}
