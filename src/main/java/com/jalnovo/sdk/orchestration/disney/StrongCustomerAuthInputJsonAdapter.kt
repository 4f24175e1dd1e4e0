/*
 * Reads and writes StrongCustomerAuthInput as a JSON object with the string keys sessionId and
 * returnUrl. Both keys go through one string adapter, requested from moshi once at construction.
 * fromJson fills two nullable locals as names match, skips unknown keys, and builds the object
 * only after the closing brace. toJson always writes sessionId before returnUrl.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

/**
 * ```
 * // json-doc
 * { "fields": [
 *     { "name": "sessionId", "type": "kotlin.String" },
 *     { "name": "returnUrl", "type": "kotlin.String" }
 * ]}
 * ```
 */
class StrongCustomerAuthInputJsonAdapter(moshi: Moshi) : JsonAdapter<StrongCustomerAuthInput>() {
  /**
   * Index 0 is sessionId and index 1 is returnUrl; reordering these names would swap which branch
   * in fromJson fills which field.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sessionId", "returnUrl")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "sessionId")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("StrongCustomerAuthInput").append(')')
  }

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): StrongCustomerAuthInput {
    var sessionId: String? = null
    var returnUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            sessionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sessionId",
                "sessionId", reader)
        }
        1 -> {
            returnUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("returnUrl",
                "returnUrl", reader)
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // sessionId is checked before returnUrl, so when both are absent the error names sessionId.
    // For example, an empty object {} fails on sessionId.
    return StrongCustomerAuthInput(sessionId ?: throw Util.missingProperty("sessionId", "sessionId",
        reader), returnUrl ?: throw Util.missingProperty("returnUrl", "returnUrl", reader))
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: StrongCustomerAuthInput?) {
    // Null input throws rather than being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sessionId")
    stringAdapter.toJson(writer, value_.sessionId)
    writer.name("returnUrl")
    stringAdapter.toJson(writer, value_.returnUrl)
    writer.endObject()
  }
}
