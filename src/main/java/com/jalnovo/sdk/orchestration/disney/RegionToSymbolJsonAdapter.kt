/*
 * Converts RegionToSymbol to and from a JSON object with two required string members, "region" and
 * "symbol". Reading makes one pass over the object's names, keeps each value in a local until the
 * object closes, and then builds the instance; writing emits both members in a fixed order.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RegionToSymbolJsonAdapter(moshi: Moshi) : JsonAdapter<RegionToSymbol>() {
  /**
   * Positions in this list decide the when branches in fromJson: "region" is 0, "symbol" is 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("region", "symbol")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "region")

  /**
   * The capacity of 36 is the exact length of "GeneratedJsonAdapter(RegionToSymbol)": 21 + 14 + 1.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("RegionToSymbol").append(')') }

  override fun fromJson(reader: JsonReader): RegionToSymbol {
    var region: String? = null
    var symbol: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws at once, while a repeated key simply overwrites the earlier
        // value.
        0 -> region = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("region",
            "region", reader)
        1 -> symbol = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("symbol",
            "symbol", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RegionToSymbol(
        region = region ?: throw Util.missingProperty("region", "region", reader),
        symbol = symbol ?: throw Util.missingProperty("symbol", "symbol", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RegionToSymbol?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
        writer.name("region")
    stringAdapter.toJson(writer, value_.region)
        writer.name("symbol")
    stringAdapter.toJson(writer, value_.symbol)
    writer.endObject()
  }
}
