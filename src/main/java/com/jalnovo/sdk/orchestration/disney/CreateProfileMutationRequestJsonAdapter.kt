/*
 * Converts a CreateProfileMutationRequest, a query string plus its variables, to and from JSON. It
 * pairs a String adapter for query with a nested adapter for
 * CreateProfileMutationRequestVariables. Both keys are required: reading fails on an explicit null
 * as soon as that value is read, and on an absent key once the object is closed. Writing emits
 * query, then variables.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CreateProfileMutationRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<CreateProfileMutationRequest>() {
  /**
   * Index 0 is query and 1 is variables; any other key maps to -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("query", "variables")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "query")

  private val createProfileMutationRequestVariablesAdapter: JsonAdapter<CreateProfileMutationRequestVariables>
      = moshi.adapter(CreateProfileMutationRequestVariables::class.java, emptySet(), "variables")

  public override fun toString(): String =
      buildString(50) {
        append("GeneratedJsonAdapter(")
        append("CreateProfileMutationRequest")
        append(')')
      }

  public override fun fromJson(reader: JsonReader): CreateProfileMutationRequest {
    var query: String? = null
    var variables: CreateProfileMutationRequestVariables? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A repeated query or variables key replaces the earlier value, so the last one wins.
        0 -> query = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("query", "query", reader)
        1 -> variables = createProfileMutationRequestVariablesAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("variables", "variables", reader)
      }
    }
    reader.endObject()
    // query is checked before variables, so when both are absent the error names query.
    return CreateProfileMutationRequest(
        query = query ?: throw Util.missingProperty("query", "query", reader),
        variables = variables ?: throw Util.missingProperty("variables", "variables", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CreateProfileMutationRequest?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("query")
    stringAdapter.toJson(writer, value_.query)
    writer.name("variables")
    createProfileMutationRequestVariablesAdapter.toJson(writer, value_.variables)
    writer.endObject()
  }
}
