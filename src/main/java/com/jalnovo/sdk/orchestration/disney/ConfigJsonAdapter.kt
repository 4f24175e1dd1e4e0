/*
 * Serializes Config as a JSON object whose only known key, globalConfig, is delegated to the
 * GlobalConfig adapter from Moshi. Reading never fails because that key is null or missing, and
 * other keys are skipped.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ConfigJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Config>() {
  private val options: JsonReader.Options = JsonReader.Options.of("globalConfig")

  /**
   * The nullable type lets fromJson accept a null value without throwing an unexpected-null error.
   */
  private val nullableGlobalConfigAdapter: JsonAdapter<GlobalConfig?> =
      moshi.adapter(GlobalConfig::class.java, emptySet(), "globalConfig")

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Config").append(')')
      }

  override fun fromJson(reader: JsonReader): Config {
    var globalConfig: GlobalConfig? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          globalConfig = nullableGlobalConfigAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Config(
        globalConfig = globalConfig
    )
  }

  override fun toJson(writer: JsonWriter, value_: Config?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("globalConfig")
    nullableGlobalConfigAdapter.toJson(writer, value_.globalConfig)
    writer.endObject()
  }
}
