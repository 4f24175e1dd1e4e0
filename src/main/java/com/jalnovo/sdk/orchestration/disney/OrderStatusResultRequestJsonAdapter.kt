/*
 * Reads and writes OrderStatusResultRequest as a JSON object with the keys query, variables and
 * operationName. fromJson reads the object once and matches each name against options. It hands
 * each value to a shared string adapter or to the variables adapter, and it skips unknown keys. A
 * missing query or variables throws, while a missing operationName is tracked in a bit mask and
 * sent to a constructor that fills in its default. toJson writes all three keys in a fixed order.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

/**
 * ```
 * // json-doc
 * { "fields": [
 *     { "name": "query", "type": "kotlin.String" },
 *     { "name": "variables", "type": "com.jalnovo.sdk.orchestration.disney.OrderStatusResultRequestVariables" },
 *     { "name": "operationName", "type": "kotlin.String" }
 * ]}
 * ```
 */
class OrderStatusResultRequestJsonAdapter(moshi: Moshi) : JsonAdapter<OrderStatusResultRequest>() {
  /**
   * The order of these names fixes the indices 0, 1 and 2 that selectName returns in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("query", "variables",
      "operationName")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "query")

  private val orderStatusResultRequestVariablesAdapter:
      JsonAdapter<OrderStatusResultRequestVariables> =
      moshi.adapter<OrderStatusResultRequestVariables>(OrderStatusResultRequestVariables::class.java,
      emptySet(), "variables")

  @Volatile
  private var constructorRef: Constructor<OrderStatusResultRequest>? = null

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("OrderStatusResultRequest").append(')')
  }

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): OrderStatusResultRequest {
    var query: String? = null
    var variables: OrderStatusResultRequestVariables? = null
    var operationName: String? = null
    // All bits start set, and bit 2 is cleared only when operationName is read. So if mask0 is
    // still -1 after the loop, operationName never appeared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            query = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("query", "query",
                reader)
        }
        1 -> {
            variables = orderStatusResultRequestVariablesAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("variables", "variables", reader)
        }
        2 -> {
            operationName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "operationName", "operationName", reader)
            mask0 = mask0 and 0x4.inv()
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffb is -1 with only bit 2 cleared. It means every parameter was supplied, so the
    // plain constructor can take operationName directly, and the !! cannot fail here.
    if (mask0 == 0xfffffffb.toInt()) {
      return OrderStatusResultRequest(query ?: throw Util.missingProperty("query", "query", reader),
          variables ?: throw Util.missingProperty("variables", "variables", reader),
          operationName!!)
    } else {
      // Otherwise reflection finds the constructor that takes an extra Int mask and a marker, and
      // the reference is cached for later calls. For example, a body with only query and variables
      // leaves mask0 at -1, which tells that constructor operationName was not supplied, so its
      // default is used.
      @Suppress("UNCHECKED_CAST")
      val localConstructorRef =
              this.constructorRef ?: OrderStatusResultRequest::class.java.getDeclaredConstructor(String::class.java, OrderStatusResultRequestVariables::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructorRef.newInstance(
          query ?: throw Util.missingProperty("query", "query", reader),
          variables ?: throw Util.missingProperty("variables", "variables", reader),
          operationName,
          mask0,
          null)
    }
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: OrderStatusResultRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("query")
    stringAdapter.toJson(writer, value_.query)
    writer.name("variables")
    orderStatusResultRequestVariablesAdapter.toJson(writer, value_.variables)
    writer.name("operationName")
    stringAdapter.toJson(writer, value_.operationName)
    writer.endObject()
  }
}
