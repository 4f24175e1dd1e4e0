/*
 * Converts RedeemPreAuthMutationRequest to and from a JSON object with "query" and "variables"
 * using Moshi. The query goes through a String adapter and the variables through an adapter for
 * RedeemPreAuthMutationRequestVariables, and both are fetched once at construction. Reading skips
 * unknown keys and throws when either field is null or missing. Writing outputs query first and
 * then variables.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * A [JsonAdapter] for [RedeemPreAuthMutationRequest].
 * @see RedeemPreAuthMutationRequest
 */
@Suppress("unused", "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName", "UnusedImport", "RedundantExplicitType", "LocalVariableName", "CanBeVal", "PropertyName", "EqualsOrHashCode", "ClassNameDecapitalized", "SimpleRedundantLet")
public class RedeemPreAuthMutationRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<RedeemPreAuthMutationRequest>() {
  /**
   * Index 0 is "query" and 1 is "variables", which must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("query", "variables")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "query")

  private val redeemPreAuthMutationRequestVariablesAdapter:
      JsonAdapter<RedeemPreAuthMutationRequestVariables> =
      moshi.adapter(RedeemPreAuthMutationRequestVariables::class.java, emptySet(), "variables")

  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("RedeemPreAuthMutationRequest").append(')') }


  public override fun fromJson(reader: JsonReader): RedeemPreAuthMutationRequest {
    var query: String? = null
    var variables: RedeemPreAuthMutationRequestVariables? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> query = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("query", "query",
            reader)
        // A JSON null for variables fails here, naming the field, because the property is
        // non-null.
        1 -> variables = redeemPreAuthMutationRequestVariablesAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("variables", "variables", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // These checks run only after endObject, so the whole object is consumed before a missing
    // field is reported; for example, {"query":"q"} throws for "variables".
    return RedeemPreAuthMutationRequest(
        query = query ?: throw Util.missingProperty("query", "query", reader),
        variables = variables ?: throw Util.missingProperty("variables", "variables", reader)
    )
  }


  /**
   * The output has exactly the two names that fromJson accepts, so whatever this adapter writes it
   * can read back.
   */
  public override fun toJson(writer: JsonWriter, value_: RedeemPreAuthMutationRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("query")
    stringAdapter.toJson(writer, value_.query)
    writer.name("variables")
    redeemPreAuthMutationRequestVariablesAdapter.toJson(writer, value_.variables)
    writer.endObject()
  }
}
