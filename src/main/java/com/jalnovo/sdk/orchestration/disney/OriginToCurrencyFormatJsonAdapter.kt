/*
 * Reads and writes OriginToCurrencyFormat as a JSON object with an origin string and a format
 * object. A String adapter and a CurrencyFormat adapter are resolved once from Moshi when this
 * adapter is built. Both keys are required and non-null, unknown keys are skipped, and toJson
 * writes origin before format.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated from the `Moshi` annotations on `OriginToCurrencyFormat`.
 *
 * Should not be used directly; use `Moshi.adapter<YourType>()` instead.
 */
internal class OriginToCurrencyFormatJsonAdapter(moshi: Moshi) : JsonAdapter<OriginToCurrencyFormat>() {
  /**
   * Index 0 is origin and 1 is format, matching the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("origin", "format")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "origin")

  private val currencyFormatAdapter: JsonAdapter<CurrencyFormat> =
      moshi.adapter(CurrencyFormat::class.java, emptySet(), "format")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("OriginToCurrencyFormat").append(')')
  }

  override fun fromJson(reader: JsonReader): OriginToCurrencyFormat {
    var origin: String? = null
    var format: CurrencyFormat? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> origin = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("origin",
            "origin", reader)
        // A null format fails at once, whereas an absent one fails only at construction, after
        // endObject.
        1 -> format = currencyFormatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("format",
            "format", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"format":{…}} parses fully but leaves origin null, so missingProperty is thrown
    // for origin.
    return OriginToCurrencyFormat(
        origin = origin ?: throw Util.missingProperty("origin", "origin", reader),
        format = format ?: throw Util.missingProperty("format", "format", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: OriginToCurrencyFormat?) {
    if (value_ == null) {
      // The root value cannot be null here; nullSafe wraps this adapter to write JSON null
      // instead.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("origin")
    stringAdapter.toJson(writer, value_.origin)
    writer.name("format")
    currencyFormatAdapter.toJson(writer, value_.format)
    writer.endObject()
  }
}
