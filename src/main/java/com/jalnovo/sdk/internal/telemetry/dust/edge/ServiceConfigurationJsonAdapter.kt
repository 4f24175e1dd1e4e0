/*
 * Reads and writes a ServiceConfiguration as a JSON object whose endpoint is required and whose
 * operationName is optional. Both values are strings, read through two adapters for the same type,
 * one typed as non-null and one as nullable. Unknown keys are skipped, and a missing or null
 * endpoint raises an exception.
 */
package com.jalnovo.sdk.internal.telemetry.dust.edge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ServiceConfigurationJsonAdapter(moshi: Moshi) :
    JsonAdapter<ServiceConfiguration>() {
  /**
   * selectName returns 0 for endpoint and 1 for operationName, matching the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("endpoint",
      "operationName")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "endpoint")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "operationName")

  /**
   * Capacity 42 is 21 prefix characters, 20 for the type name and one parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ServiceConfiguration").append(')') }

  override fun fromJson(reader: JsonReader): ServiceConfiguration {
    var endpoint: String? = null
    var operationName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> endpoint = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endpoint", "endpoint", reader)
        // operationName stays null whether its key is absent or holds JSON null, so both inputs
        // read back the same.
        1 -> operationName = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only endpoint can fail here; operationName passes through as read.
    return ServiceConfiguration(
        endpoint = endpoint ?: throw Util.missingProperty("endpoint", "endpoint", reader),
        operationName = operationName
    )
  }

  override fun toJson(writer: JsonWriter, value_: ServiceConfiguration?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("endpoint")
    stringAdapter.toJson(writer, value_.endpoint)
    writer.name("operationName")
    // operationName is always named, even when its value is null.
    nullableStringAdapter.toJson(writer, value_.operationName)
    writer.endObject()
  }
}
