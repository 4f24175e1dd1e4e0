/*
 * Converts EnableProfileKidsModeMutationRequest to and from a JSON object with the keys query and
 * variables. fromJson walks the object once and matches each name against options by index. It
 * hands each matched value to stringAdapter or to the variables adapter obtained from the Moshi
 * instance, and both keys must appear with non-null values. toJson writes the same two keys in a
 * fixed order and delegates each value in the same way.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class EnableProfileKidsModeMutationRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<EnableProfileKidsModeMutationRequest>() {
  /**
   * The order here fixes the indices that selectName returns: 0 for query, 1 for variables and -1
   * for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("query", "variables")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "query")

  private val enableProfileKidsModeMutationRequestVariablesAdapter:
      JsonAdapter<EnableProfileKidsModeMutationRequestVariables> =
      moshi.adapter(EnableProfileKidsModeMutationRequestVariables::class.java, emptySet(),
      "variables")

  public override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("EnableProfileKidsModeMutationRequest")
      append(')')
  }

  public override fun fromJson(reader: JsonReader): EnableProfileKidsModeMutationRequest {
    var query: String? = null
    var variables: EnableProfileKidsModeMutationRequestVariables? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws at once and names the key, while a repeated key simply
        // overwrites the earlier value.
        0 -> query = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("query", "query",
            reader)
        1 -> variables = enableProfileKidsModeMutationRequestVariablesAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("variables", "variables", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the object leaves its local null, so missingProperty is thrown here, after
    // the whole object has been consumed.
    return EnableProfileKidsModeMutationRequest(
        query = query ?: throw Util.missingProperty("query", "query", reader),
        variables = variables ?: throw Util.missingProperty("variables", "variables", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: EnableProfileKidsModeMutationRequest?):
      Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("query")
    stringAdapter.toJson(writer, value_.query)
    writer.name("variables")
    enableProfileKidsModeMutationRequestVariablesAdapter.toJson(writer, value_.variables)
    writer.endObject()
  }
}
