/*
 * Reads and writes RefreshTokenMutationRequest as a JSON object with query, variables and
 * operationName, sending both strings through one String adapter and the variables object through
 * its own adapter. fromJson records which defaulted parameters arrived in a bit mask. When
 * operationName is present, it calls the primary constructor. Otherwise it calls the Kotlin
 * default-arguments constructor through reflection so the declared default applies. That
 * reflective constructor is looked up once and cached in a volatile field.
 */
package com.jalnovo.sdk.internal.device

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

internal class RefreshTokenMutationRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<RefreshTokenMutationRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("query", "variables",
      "operationName")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "query")

  private val refreshTokenMutationRequestVariablesAdapter:
      JsonAdapter<RefreshTokenMutationRequestVariables> =
      moshi.adapter(RefreshTokenMutationRequestVariables::class.java, emptySet(), "variables")

  @Volatile
  private var constructorRef: Constructor<RefreshTokenMutationRequest>? = null

  public override fun fromJson(reader: JsonReader): RefreshTokenMutationRequest {
    var query: String? = null
    var variables: RefreshTokenMutationRequestVariables? = null
    var operationName: String? = null
    // Each set bit marks a parameter whose default should apply; -1 starts with all bits set, and
    // bit 2 (value 4) belongs to operationName, the third parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          query = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("query", "query",
              reader)
        }
        1 -> {
          variables = refreshTokenMutationRequestVariablesAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("variables", "variables", reader)
        }
        2 -> {
          operationName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("operationName",
              "operationName", reader)
          // Mark operationName as present so its default is not applied
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with operationName in the JSON, mask0 is -1 and ~4 = 0xfffffffb, so the cast below
    // cannot fail, because that bit is only cleared after operationName is assigned a non-null
    // value.
    if (mask0 == 0xfffffffb.toInt()) {
      return RefreshTokenMutationRequest(
          query = query ?: throw Util.missingProperty("query", "query", reader),
          variables = variables ?: throw Util.missingProperty("variables", "variables", reader),
          operationName = operationName as String
      )
    } else {
      // Reading the volatile field into a local means concurrent first calls may each look up the
      // constructor; a race only repeats the lookup.
      var localConstructor: Constructor<RefreshTokenMutationRequest>? = this.constructorRef
      if (localConstructor == null) {
        localConstructor =
            RefreshTokenMutationRequest::class.java.getDeclaredConstructor(
            String::class.java,
            RefreshTokenMutationRequestVariables::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        )
        this.constructorRef = localConstructor
      }
      // Without operationName, mask0 stays -1 and operationName is passed as null; the
      // default-arguments constructor sees bit 2 set and substitutes "refreshToken". The trailing
      // null fills the marker parameter.
      return localConstructor!!.newInstance(
          query ?: throw Util.missingProperty("query", "query", reader),
          variables ?: throw Util.missingProperty("variables", "variables", reader),
          operationName,
          mask0,
          null
      )
    }
  }

  @Throws(IOException::class)
  public override fun toJson(writer: JsonWriter, `value`: RefreshTokenMutationRequest?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("query")
    stringAdapter.toJson(writer, value.query)
    writer.name("variables")
    refreshTokenMutationRequestVariablesAdapter.toJson(writer, value.variables)
    writer.name("operationName")
    stringAdapter.toJson(writer, value.operationName)
    writer.endObject()
  }

  /**
   * Capacity 49 is the length of "GeneratedJsonAdapter(RefreshTokenMutationRequest)": 21 + 27 + 1.
   */
  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("RefreshTokenMutationRequest").append(')')
  }
}
