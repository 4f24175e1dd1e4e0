/*
 * Converts SdkGlobalConfigV3 to and from a JSON object with the keys currency, formats and
 * supportedUiCodes. Each value goes through a child adapter that the constructor takes from Moshi
 * once. fromJson collects the values into locals and builds the object only after the whole JSON
 * object is read. toJson writes the three keys in a fixed order.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class SdkGlobalConfigV3JsonAdapter(
  moshi: Moshi
) : JsonAdapter<SdkGlobalConfigV3>() {
  /**
   * selectName returns the position of the matched key in this list, so this order must stay in
   * step with the branch numbers 0 to 2 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("currency",
      "formats",
      "supportedUiCodes")

  private val currencySymbolsAdapter: JsonAdapter<CurrencySymbols> =
      moshi.adapter(CurrencySymbols::class.java, emptySet(), "currency")

  private val listOfLanguageToFormatV3Adapter: JsonAdapter<List<LanguageToFormatV3>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LanguageToFormatV3::class.java), emptySet(), "formats")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "supportedUiCodes")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("SdkGlobalConfigV3").append(')')
  }


  override fun fromJson(reader: JsonReader): SdkGlobalConfigV3 {
    var currency: CurrencySymbols? = null
    var formats: List<LanguageToFormatV3>? = null
    var supportedUiCodes: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the value read before it, so the last occurrence wins, and a
      // JSON null for any key throws at once.
      when (reader.selectName(options)) {
        0 -> currency =
            currencySymbolsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency",
                "currency", reader)
        1 -> formats =
            listOfLanguageToFormatV3Adapter.fromJson(reader) ?: throw Util.unexpectedNull("formats",
                "formats", reader)
        2 -> supportedUiCodes = listOfStringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("supportedUiCodes", "supportedUiCodes", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null and throws through Util.missingProperty; for
    // input holding only currency and formats, supportedUiCodes is reported as missing.
    return SdkGlobalConfigV3(
        currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
        formats = formats ?: throw Util.missingProperty("formats", "formats", reader),
        supportedUiCodes = supportedUiCodes ?: throw Util.missingProperty("supportedUiCodes", "supportedUiCodes", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SdkGlobalConfigV3?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("currency")
    currencySymbolsAdapter.toJson(writer, value.currency)
    writer.name("formats")
    listOfLanguageToFormatV3Adapter.toJson(writer, value.formats)
    writer.name("supportedUiCodes")
    listOfStringAdapter.toJson(writer, value.supportedUiCodes)
    writer.endObject()
  }
}
