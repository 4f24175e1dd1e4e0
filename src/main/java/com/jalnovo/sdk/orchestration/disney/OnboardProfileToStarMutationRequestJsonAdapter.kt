/*
 * Maps OnboardProfileToStarMutationRequest to and from a JSON object with two required keys, query
 * and variables, each handled by its own delegate adapter from Moshi. fromJson collects both
 * values into nullable locals while scanning and checks them only after endObject, so the order of
 * keys in the input does not matter.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class OnboardProfileToStarMutationRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<OnboardProfileToStarMutationRequest>() {
  /**
   * selectName returns 0 for query and 1 for variables, which matches the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("query", "variables")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "query")

  private val onboardProfileToStarMutationRequestVariablesAdapter:
      JsonAdapter<OnboardProfileToStarMutationRequestVariables> = moshi.adapter(OnboardProfileToStarMutationRequestVariables::class.java,
      emptySet(), "variables")

  /**
   * 57 = 21-character prefix + 35-character type name + closing parenthesis.
   */
  public override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("OnboardProfileToStarMutationRequest")
      .append(')') }

  public override fun fromJson(reader: JsonReader): OnboardProfileToStarMutationRequest {
    var _query: String? = null
    var _variables: OnboardProfileToStarMutationRequestVariables? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null is rejected here, and a repeated key keeps the last value.
          _query =
              stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("query", "query",
                  reader)
        }
        1 -> {
          _variables =
              onboardProfileToStarMutationRequestVariablesAdapter.fromJson(reader) ?:
                  throw Util.unexpectedNull("variables", "variables", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // query is checked before variables, so an object that lacks both is reported as missing
    // query.
    return OnboardProfileToStarMutationRequest(query = _query ?:
        throw Util.missingProperty("query", "query", reader), variables = _variables ?:
        throw Util.missingProperty("variables", "variables", reader))
  }

  public override fun toJson(writer: JsonWriter, value_: OnboardProfileToStarMutationRequest?):
      Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys are always written as query then variables, whatever order they had when read.
    writer.name("query")
    stringAdapter.toJson(writer, value_.query)
    writer.name("variables")
    onboardProfileToStarMutationRequestVariablesAdapter.toJson(writer, value_.variables)
    writer.endObject()
  }
}
