/*
 * Turns a GetMaturityRatingRequest to and from a JSON object with the keys query and variables. It
 * uses Moshi's String adapter for the text and the variables type's own adapter for the nested
 * object. Reading fills one local holder per key, then checks that both were set before building
 * the request. Writing emits both keys in a fixed order.
 */
package com.jalnovo.sdk.internal.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [GetMaturityRatingRequest].
 */
@Suppress(
  "DEPRECATION",
  "unused"
)
public class GetMaturityRatingRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetMaturityRatingRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("query", "variables")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "query")

  private val getMaturityRatingVariablesAdapter: JsonAdapter<GetMaturityRatingVariables> =
      moshi.adapter(GetMaturityRatingVariables::class.java, emptySet(), "variables")

  /**
   * Capacity 46 is the exact length of the string: 21 for the prefix, 24 for the class name and 1
   * for the closing parenthesis.
   */
  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("GetMaturityRatingRequest").append(')') }

  public override fun fromJson(reader: JsonReader): GetMaturityRatingRequest {
    var query: String? = null
    var variables: GetMaturityRatingVariables? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 or 1 by position in options, or -1 for any other key. A repeated key
      // overwrites the earlier value, and an explicit null throws at once.
      when (reader.selectName(options)) {
        0 -> query = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("query", "query",
            reader)
        1 -> variables = getMaturityRatingVariablesAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("variables", "variables", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetMaturityRatingRequest(
        query = query ?: throw Util.missingProperty("query", "query", reader),
        variables = variables ?: throw Util.missingProperty("variables", "variables", reader)
        )
  }

  public override fun toJson(writer: JsonWriter, value_: GetMaturityRatingRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("query")
    stringAdapter.toJson(writer, value_.query)
    writer.name("variables")
    getMaturityRatingVariablesAdapter.toJson(writer, value_.variables)
    writer.endObject()
  }
}
