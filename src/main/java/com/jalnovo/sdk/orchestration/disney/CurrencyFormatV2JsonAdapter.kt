package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CurrencyFormatV2JsonAdapter(moshi: Moshi) : JsonAdapter<CurrencyFormatV2>() {
  /**
   * Index 0 is format and 1 is language; the when branches depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("format", "language")

  private val currencyFormatAdapter: JsonAdapter<CurrencyFormat> =
      moshi.adapter(CurrencyFormat::class.java, emptySet(), "format")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "language")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("CurrencyFormatV2").append(')')
  }

  override fun fromJson(reader: JsonReader): CurrencyFormatV2 {
    var format: CurrencyFormat? = null
    var language: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A repeated format key replaces the earlier parsed value.
          format = currencyFormatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("format",
              "format", reader)
        }
        1 -> {
          language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("language",
              "language", reader)
        }
        -1 -> {
          reader.skipName()
          // Unrecognised keys are skipped, value included, so they are tolerated.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each field is checked only after endObject, so either one missing fails here.
    return CurrencyFormatV2(
      format = format ?: throw Util.missingProperty("format", "format", reader),
      language = language ?: throw Util.missingProperty("language", "language", reader)
    )
  }

  /**
   * A null value throws instead of writing JSON null; use nullSafe() for nullable values.
   */
  override fun toJson(writer: JsonWriter, value_: CurrencyFormatV2?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("format")
    currencyFormatAdapter.toJson(writer, value_.format)
    writer.name("language")
    stringAdapter.toJson(writer, value_.language)
    writer.endObject()
  }
}
