/*
 * Converts SubmitOrderMutationRequest to and from a JSON object keyed query, variables and
 * operationName, handing each value to an adapter from the Moshi instance. Reading skips unknown
 * keys, rejects explicit nulls and tracks in a bit mask whether operationName appeared. If it did,
 * the plain constructor runs; otherwise a cached reflected constructor lets Kotlin supply the
 * "submitOrder" default. Writing always emits all three keys.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress(
    "DEPRECATION",
    "ArrayInDataClass",
    "EnumEntryName",
    "RedundantVisibilityModifier",
    "UNUSED_ANONYMOUS_PARAMETER",
    "UNUSED_VARIABLE"
)
class SubmitOrderMutationRequestJsonAdapter(moshi: Moshi) :
        JsonAdapter<SubmitOrderMutationRequest>() {
  /**
   * Key order fixes the indexes that selectName returns: 0 for query, 1 for variables and 2 for
   * operationName, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("query", "variables",
      "operationName")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "query")

  private val submitOrderMutationRequestVariablesAdapter:
      JsonAdapter<SubmitOrderMutationRequestVariables> = moshi.adapter(SubmitOrderMutationRequestVariables::class.java,
      emptySet(), "variables")

  @Volatile
  private var constructorRef:
      Constructor<SubmitOrderMutationRequest>? = null

  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("SubmitOrderMutationRequest").append(')')
    }

  public override fun fromJson(reader: JsonReader): SubmitOrderMutationRequest {
    var query: String? = null
    var variables: SubmitOrderMutationRequestVariables? = null
    var operationName: String? = null
    // All bits start set, meaning every parameter takes its default; reading operationName clears
    // bit 2 (value 4), which turns -1 into -5.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          query = this.stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("query",
              "query",
              reader)
        }
        1 -> {
          variables =
              this.submitOrderMutationRequestVariablesAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("variables", "variables", reader)
        }
        2 -> {
          operationName = this.stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("operationName",
              "operationName", reader)
          // operationName was present, so its default is not used
          mask0 = mask0 and (1 shl 2).inv()
        }
        else -> {
          // Unknown name, skip
        }
      }
    }
    reader.endObject()
    // -5 means operationName was read, so the cast cannot fail and the plain constructor receives
    // all three values.
    if (mask0 == -5) {
      return SubmitOrderMutationRequest(
          query = query ?: throw Util.missingProperty("query", "query", reader),
          variables = variables ?: throw Util.missingProperty("variables", "variables", reader),
          operationName = operationName as String
      )
    } else {
      // Reached when operationName was absent: this constructor takes the three values plus the
      // mask and a marker, and because bit 2 is still set it uses "submitOrder".
      val localConstructor = this.constructorRef ?:
          SubmitOrderMutationRequest::class.java.getDeclaredConstructor(String::class.java,
          SubmitOrderMutationRequestVariables::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      return localConstructor.newInstance(
          query ?: throw Util.missingProperty("query", "query", reader),
          variables ?: throw Util.missingProperty("variables", "variables", reader),
          operationName,
          mask0,
          null
          )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: SubmitOrderMutationRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("query")
    this.stringAdapter.toJson(writer, value_.query)
    writer.name("variables")
    this.submitOrderMutationRequestVariablesAdapter.toJson(writer, value_.variables)
    writer.name("operationName")
    this.stringAdapter.toJson(writer, value_.operationName)
    writer.endObject()
  }
}
