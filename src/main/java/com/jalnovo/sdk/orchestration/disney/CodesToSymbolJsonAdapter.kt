/*
 * Reads and writes CodesToSymbol as a JSON object with the keys currencyCode and symbol, both
 * handled by one String adapter from Moshi. Keys may arrive in any order and unknown keys are
 * skipped. A repeated key keeps its last value. A null value, a missing key or a null object to
 * write throws.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CodesToSymbolJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CodesToSymbol>() {
  /**
   * Order matters here: selectName returns 0 for currencyCode and 1 for symbol, matching the when
   * branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("currencyCode", "symbol")

  /**
   * One adapter serves both fields because each is a non-null String.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "currencyCode")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("CodesToSymbol").append(')')
      }

  override fun fromJson(reader: JsonReader): CodesToSymbol {
    var currencyCode: String? = null
    var symbol: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          currencyCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currencyCode",
              "currencyCode", reader)
        }
        1 -> {
          symbol = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("symbol", "symbol",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, reading {"symbol":"x"} arrives here with currencyCode still null and fails with
    // a missing-property error naming currencyCode.
    return CodesToSymbol(
        currencyCode = currencyCode ?: throw Util.missingProperty("currencyCode", "currencyCode",
            reader),
        symbol = symbol ?: throw Util.missingProperty("symbol", "symbol", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CodesToSymbol?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("currencyCode")
    stringAdapter.toJson(writer, value_.currencyCode)
    writer.name("symbol")
    stringAdapter.toJson(writer, value_.symbol)
    writer.endObject()
  }
}
