package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CurrencyFormatV1_1JsonAdapter(moshi: Moshi) : JsonAdapter<CurrencyFormatV1_1>() {
  /**
   * Index 0 is format and 1 is language; reordering these breaks the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("format", "language")

  private val currencyFormatAdapter: JsonAdapter<CurrencyFormat> =
      moshi.adapter(CurrencyFormat::class.java, emptySet(), "format")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "language")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("CurrencyFormatV1_1").append(')')
  }

  override fun fromJson(reader: JsonReader): CurrencyFormatV1_1 {
    var format: CurrencyFormat? = null
    var language: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // The nested object goes through CurrencyFormat's adapter, so its required-field checks
          // apply too.
          format = currencyFormatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("format",
              "format", reader)
        }
        1 -> {
          language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("language",
              "language", reader)
        }
        -1 -> {
          reader.skipName()
          // Extra keys are consumed and ignored rather than rejected.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key throws missingProperty, while a present null throws unexpectedNull above.
    return CurrencyFormatV1_1(
      format = format ?: throw Util.missingProperty("format", "format", reader),
      language = language ?: throw Util.missingProperty("language", "language", reader)
    )
  }

  /**
   * A null value throws here; nullable fields must be wrapped with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: CurrencyFormatV1_1?) {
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
