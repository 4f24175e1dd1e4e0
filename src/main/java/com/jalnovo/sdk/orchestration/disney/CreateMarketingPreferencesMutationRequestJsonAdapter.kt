/*
 * Reads and writes CreateMarketingPreferencesMutationRequest as a JSON object with query and
 * variables keys, handing the variables object to the adapter Moshi resolves for its class. Both
 * keys are required: fromJson throws on an explicit null while reading and on an absent key once
 * the object closes. Keys it does not know are skipped.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CreateMarketingPreferencesMutationRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<CreateMarketingPreferencesMutationRequest>() {
  /**
   * Index 0 is query and 1 is variables, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("query", "variables")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "query")

  private val createMarketingPreferencesMutationRequestVariablesAdapter:
      JsonAdapter<CreateMarketingPreferencesMutationRequestVariables> =
      moshi.adapter(CreateMarketingPreferencesMutationRequestVariables::class.java, emptySet(),
      "variables")

  /**
   * 63 is the prefix's 21 characters plus the 41-character class name plus one.
   */
  override fun toString(): String = buildString(63) {
      append("GeneratedJsonAdapter(").append("CreateMarketingPreferencesMutationRequest")
      .append(')') }

  public override fun fromJson(reader: JsonReader): CreateMarketingPreferencesMutationRequest {
    var query: String? = null
    var variables: CreateMarketingPreferencesMutationRequestVariables? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName yields -1 for any key outside options, and the last branch skips that key along
      // with its value.
      when (reader.selectName(options)) {
        0 -> query = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("query", "query",
            reader)

        1 -> variables =
            createMarketingPreferencesMutationRequestVariablesAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("variables", "variables", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing-key checks run in declaration order, so an object with neither key reports query.
    return CreateMarketingPreferencesMutationRequest(
        query = query ?: throw Util.missingProperty("query", "query", reader),
        variables = variables ?: throw Util.missingProperty("variables", "variables", reader)
    )
  }

  public override
      fun toJson(writer: JsonWriter, value_: CreateMarketingPreferencesMutationRequest?): Unit {
    // Null requests are rejected; use nullSafe() for nullable output.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("query")
    stringAdapter.toJson(writer, value_.query)
    writer.name("variables")
    createMarketingPreferencesMutationRequestVariablesAdapter.toJson(writer, value_.variables)
    writer.endObject()
  }
}
