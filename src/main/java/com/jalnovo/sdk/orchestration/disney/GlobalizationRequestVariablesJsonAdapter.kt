/*
 * Reads and writes GlobalizationRequestVariables as a JSON object. It uses a List<String> adapter
 * for preferredLanguages and a nullable String adapter for version, both taken from the Moshi
 * instance. The list is required and may not be null. version may be absent or null and still
 * yields an object.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class GlobalizationRequestVariablesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GlobalizationRequestVariables>() {
  private val options: JsonReader.Options = JsonReader.Options.of("preferredLanguages", "version")

  /**
   * Types.newParameterizedType builds the List<String> type at runtime, because List::class.java
   * alone carries no element type.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "preferredLanguages")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "version")

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("GlobalizationRequestVariables").append(')') }

  override fun fromJson(reader: JsonReader): GlobalizationRequestVariables {
    var preferredLanguages: List<String>? = null
    var version: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          preferredLanguages = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "preferredLanguages", "preferredLanguages", reader)
        }
        1 -> {
          version = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"preferredLanguages":["en","fr"]} yields [en, fr] with version null, while
    // {"version":"1"} alone throws missingProperty for preferredLanguages.
    return GlobalizationRequestVariables(
        preferredLanguages = preferredLanguages ?: throw
            Util.missingProperty("preferredLanguages", "preferredLanguages", reader),
        version = version
    )
  }

  override fun toJson(writer: JsonWriter, value_: GlobalizationRequestVariables?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("preferredLanguages")
    listOfStringAdapter.toJson(writer, value_.preferredLanguages)
    // The version name is written even when the value is null. Whether the pair appears in the
    // output then depends on the writer's serializeNulls setting.
    writer.name("version")
    nullableStringAdapter.toJson(writer, value_.version)
    writer.endObject()
  }
}
