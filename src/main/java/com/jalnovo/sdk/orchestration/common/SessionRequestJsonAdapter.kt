/*
 * Converts SessionRequest to and from JSON with the keys query, variables and operationName. query
 * and variables are required. operationName may be omitted, and then the class's default must be
 * applied. The adapter does this by calling a synthetic defaults constructor, found by reflection
 * and cached in constructorRef. A bitmask built during reading tells that constructor which
 * parameters were supplied.
 */
package com.jalnovo.sdk.orchestration.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.Volatile

/** [JsonAdapter] for [SessionRequest]. */
public class SessionRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SessionRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("query", "variables",
      "operationName")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "query")

  private val sessionRequestVariablesAdapter: JsonAdapter<SessionRequestVariables> =
      moshi.adapter(SessionRequestVariables::class.java, emptySet(), "variables")

  /**
   * Volatile so that a constructor looked up on one thread is seen by others. Two threads racing
   * on the first lookup just find the same constructor twice.
   */
  @Volatile
  private var constructorRef: Constructor<SessionRequest>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("SessionRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): SessionRequest {
    var query: String? = null
    var variables: SessionRequestVariables? = null
    var operationName: String? = null
    // A set bit i means parameter i was not supplied and takes its default. Only bit 2, for
    // operationName, is ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          query = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("query", "query",
              reader)
        }
        1 -> {
          variables = sessionRequestVariablesAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("variables", "variables", reader)
        }
        2 -> {
          // operationName is a non-null type with a default initializer.
          operationName = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("operationName", "operationName", reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFFB is -1 with bit 2 cleared, so operationName was read, every argument is known and
    // the ordinary constructor is called. The cast cannot fail because the bit is cleared only
    // after a non-null value is stored.
    if (mask0 == 0xFFFFFFFB.toInt()) {
      return SessionRequest(
          query = query ?: throw Util.missingProperty("query", "query", reader),
          variables = variables ?: throw Util.missingProperty("variables", "variables", reader),
          operationName = operationName as String,
      )
    }

    val localConstructor: Constructor<SessionRequest> = this.constructorRef
        ?: SessionRequest::class.java.getDeclaredConstructor(String::class.java,
            SessionRequestVariables::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Reached when operationName was absent: mask0 is still -1, operationName is passed as null
    // and the constructor fills in activeSession. The trailing null is the marker argument.
    return localConstructor.newInstance(
        query ?: throw Util.missingProperty("query", "query", reader),
        variables ?: throw Util.missingProperty("variables", "variables", reader),
        operationName,
        mask0,
        null,
    )
  }

  override
      fun toJson(writer: JsonWriter, value_: SessionRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as options: query, variables, operationName.
    writer.beginObject()
    writer.name("query")
    stringAdapter.toJson(writer, value_.query)
    writer.name("variables")
    sessionRequestVariablesAdapter.toJson(writer, value_.variables)
    writer.name("operationName")
    stringAdapter.toJson(writer, value_.operationName)
    writer.endObject()
  }
}
