/*
 * Converts a ConfigurationResultWrapper to and from a JSON object with one "configuration" field,
 * passing that field's contents to the Configuration adapter that Moshi supplies. Reading skips
 * unknown keys but fails if the field is absent or null. Writing always emits exactly that one
 * field.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConfigurationResultWrapperJsonAdapter(moshi: Moshi) :
    JsonAdapter<ConfigurationResultWrapper>() {
  private val options: JsonReader.Options = JsonReader.Options.of("configuration")

  private val configurationAdapter: JsonAdapter<Configuration> =
      moshi.adapter<Configuration>(Configuration::class.java, emptySet(), "configuration")

  override fun toString(): String = buildString(48) {
    append("GeneratedJsonAdapter(").append("ConfigurationResultWrapper").append(')')
  }

  override fun fromJson(reader: JsonReader): ConfigurationResultWrapper {
    var configuration: Configuration? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 when the key matches "configuration" in options and -1 otherwise, so
      // every other key and its value fall to the skip branch.
      when (reader.selectName(options)) {
        0 -> {
          // If the key appears twice, the later value wins because each match reassigns the local.
          configuration = configurationAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("configuration", "configuration", reader)
        }
        else -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ConfigurationResultWrapper(
        configuration ?: throw Util.missingProperty("configuration", "configuration", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ConfigurationResultWrapper?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("configuration")
    configurationAdapter.toJson(writer, value_.configuration)
    writer.endObject()
  }
}
