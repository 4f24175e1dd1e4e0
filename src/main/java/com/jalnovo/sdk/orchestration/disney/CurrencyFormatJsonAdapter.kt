package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CurrencyFormatJsonAdapter(moshi: Moshi) : JsonAdapter<CurrencyFormat>() {
  /**
   * The order sets the indexes selectName returns: 0 is delimiters and 1 is format.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("delimiters", "format")

  private val delimitersAdapter: JsonAdapter<Delimiters> = moshi.adapter(Delimiters::class.java,
      emptySet(), "delimiters")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "format")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("CurrencyFormat").append(')')
  }

  override fun fromJson(reader: JsonReader): CurrencyFormat {
    var delimiters: Delimiters? = null
    var format: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last occurrence wins.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws here; an absent key is caught after endObject.
          delimiters = delimitersAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("delimiters", "delimiters", reader)
        }
        1 -> {
          format = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("format", "format",
              reader)
        }
        -1 -> {
          // Unknown keys and their values are skipped, so extra fields do not fail parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing required keys are reported only after the whole object has been read.
    return CurrencyFormat(
      delimiters = delimiters ?: throw Util.missingProperty("delimiters", "delimiters", reader),
      format = format ?: throw Util.missingProperty("format", "format", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CurrencyFormat?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("delimiters")
    delimitersAdapter.toJson(writer, value_.delimiters)
    writer.name("format")
    stringAdapter.toJson(writer, value_.format)
    writer.endObject()
  }
}
