/*
 * Converts ExchangeDeviceGrantForAccessTokenMutationRequest to and from JSON objects with the keys
 * query, variables and operationName, using Moshi. The two strings share one String adapter, and
 * variables goes to the adapter Moshi supplies for its type. While reading, a bit mask records
 * whether operationName appeared. If it did, the plain constructor runs; otherwise a cached
 * reflective defaults constructor fills in the default name. Writing always emits all three keys.
 */
package com.jalnovo.sdk.internal.device

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class ExchangeDeviceGrantForAccessTokenMutationRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<ExchangeDeviceGrantForAccessTokenMutationRequest>() {
  /**
   * The indices that selectName returns follow this order: 0 query, 1 variables, 2 operationName.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("query", "variables",
      "operationName")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "query")

  private val exchangeDeviceGrantForAccessTokenMutationRequestVariablesAdapter:
      JsonAdapter<ExchangeDeviceGrantForAccessTokenMutationRequestVariables> =
      moshi.adapter(ExchangeDeviceGrantForAccessTokenMutationRequestVariables::class.java, emptySet(),
      "variables")

  /**
   * Holds the defaults constructor, found on first use and then reused; volatile so threads see
   * the cached value, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ExchangeDeviceGrantForAccessTokenMutationRequest>? = null

  override fun toString(): String = buildString(70) {
      append("GeneratedJsonAdapter(").append("ExchangeDeviceGrantForAccessTokenMutationRequest").append(')')
      }

  public override
      fun fromJson(reader: JsonReader): ExchangeDeviceGrantForAccessTokenMutationRequest {
    reader.beginObject()

    var query: String? = null
    var variables: ExchangeDeviceGrantForAccessTokenMutationRequestVariables? = null
    var operationName: String? = null
    // All bits start set; bit 2, for the third constructor parameter, is cleared when
    // operationName is read.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys and their values are skipped.
          reader.skipName()
          reader.skipValue()
        }
        // Explicit nulls fail here at once; an absent query or variables key fails later with
        // missingProperty.
        0 -> query = stringAdapter.fromJson(reader) ?: throw
            com.squareup.moshi.internal.Util.unexpectedNull("query", "query", reader)
        1 -> variables = exchangeDeviceGrantForAccessTokenMutationRequestVariablesAdapter.fromJson(reader)
            ?: throw com.squareup.moshi.internal.Util.unexpectedNull("variables", "variables", reader)
        2 -> {
          // operationName has a default; when it is absent from the JSON the constructor's default is used.
          operationName = stringAdapter.fromJson(reader) ?: throw
              com.squareup.moshi.internal.Util.unexpectedNull("operationName", "operationName", reader)
          // Example: -1 and ~4 gives -5, which equals ~4.
          mask0 = mask0 and 0x00000004.inv()
        }
      }
    }
    reader.endObject()
    // This test is true only when operationName was read, so the cast below cannot see null. Query
    // and variables are required in either branch.
    if (mask0 == 0x00000004.inv()) {
      // All constructor parameters are present
      return ExchangeDeviceGrantForAccessTokenMutationRequest(
          query = query ?: throw com.squareup.moshi.internal.Util.missingProperty("query", "query", reader),
          variables = variables ?: throw com.squareup.moshi.internal.Util.missingProperty("variables", "variables",
              reader),
          operationName = operationName as String
      )
    } else {
      // Reached when operationName was absent: mask0 is still -1 and operationName is null, so the
      // synthetic constructor sees bit 2 set and uses the default name. The trailing null fills
      // the marker parameter.
      @Suppress("UNCHECKED_CAST")
      return (this.constructorRef ?: ExchangeDeviceGrantForAccessTokenMutationRequest::class.java.getDeclaredConstructor(
              String::class.java,
              ExchangeDeviceGrantForAccessTokenMutationRequestVariables::class.java, String::class.java,
              Int::class.javaPrimitiveType, com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }).newInstance(
          query ?: throw com.squareup.moshi.internal.Util.missingProperty("query", "query", reader),
          variables ?: throw com.squareup.moshi.internal.Util.missingProperty("variables", "variables", reader),
          operationName,
          mask0,
          null
          )
    }
  }

  /**
   * Always writes operationName, even when it was defaulted on read, so a request that is parsed
   * and written again carries all three keys.
   */
  public override fun toJson(writer: JsonWriter,
      value_: ExchangeDeviceGrantForAccessTokenMutationRequest?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("query")
    stringAdapter.toJson(writer, value_.query)
    writer.name("variables")
    exchangeDeviceGrantForAccessTokenMutationRequestVariablesAdapter.toJson(writer, value_.variables)
    writer.name("operationName")
    stringAdapter.toJson(writer, value_.operationName)
    writer.endObject()
  }
}
