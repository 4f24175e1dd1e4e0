/*
 * Reads and writes OriginToDateFormat as a JSON object whose origin and format keys both hold
 * strings. One String adapter, resolved from Moshi at construction, handles both values in each
 * direction. Both keys must be present and non-null, while unknown keys are skipped.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated from the `Moshi` annotations on `OriginToDateFormat`.
 *
 * Should not be used directly; use `Moshi.adapter<YourType>()` instead.
 */
internal class OriginToDateFormatJsonAdapter(moshi: Moshi) : JsonAdapter<OriginToDateFormat>() {
  private val options: JsonReader.Options = JsonReader.Options.of("origin", "format")

  /**
   * Both fields are non-null strings, so this single adapter serves origin and format alike.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "origin")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("OriginToDateFormat").append(')')
  }

  override fun fromJson(reader: JsonReader): OriginToDateFormat {
    var origin: String? = null
    var format: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> origin = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("origin",
            "origin", reader)
        // Index 1 maps to format because the options list origin first; a JSON null here fails at
        // once rather than at construction.
        1 -> format = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("format",
            "format", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"origin":"a"} with no format key reaches this point with format null, so
    // missingProperty names format.
    return OriginToDateFormat(
        origin = origin ?: throw Util.missingProperty("origin", "origin", reader),
        format = format ?: throw Util.missingProperty("format", "format", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: OriginToDateFormat?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("origin")
    stringAdapter.toJson(writer, value_.origin)
    writer.name("format")
    // The same string adapter writes format, so both values are emitted as JSON strings.
    stringAdapter.toJson(writer, value_.format)
    writer.endObject()
  }
}
