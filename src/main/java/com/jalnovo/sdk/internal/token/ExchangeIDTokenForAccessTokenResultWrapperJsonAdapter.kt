/*
 * Converts between JSON and ExchangeIDTokenForAccessTokenResultWrapper using Moshi's streaming
 * reader and writer. The wrapper has a single required property, exchangeIDTokenForAccessToken.
 * Converting that property's own value is handed to an adapter taken from the Moshi instance when
 * this adapter is built.
 */
package com.jalnovo.sdk.internal.token

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ExchangeIDTokenForAccessTokenResultWrapperJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ExchangeIDTokenForAccessTokenResultWrapper>() {

  /**
   * selectName returns index 0 for this single key and -1 for any other key, which is what the
   * when branches in fromJson match on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("exchangeIDTokenForAccessToken")

  private val exchangeIDTokenForAccessTokenResultAdapter: JsonAdapter<ExchangeIDTokenForAccessTokenResult>
      = moshi.adapter(ExchangeIDTokenForAccessTokenResult::class.java, emptySet(),
      "exchangeIDTokenForAccessToken")

  override fun toString(): String = buildString(64) {
      append("GeneratedJsonAdapter(").append("ExchangeIDTokenForAccessTokenResultWrapper")
      append(')')
  }

  override fun fromJson(reader: JsonReader): ExchangeIDTokenForAccessTokenResultWrapper {
    var exchangeIDTokenForAccessToken: ExchangeIDTokenForAccessTokenResult? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Keys other than exchangeIDTokenForAccessToken are skipped, so extra fields in a response
      // do not make parsing fail; if the key repeats, the last value wins.
      when (reader.selectName(options)) {
        0 -> {
            exchangeIDTokenForAccessToken = exchangeIDTokenForAccessTokenResultAdapter.fromJson(reader)
            if (exchangeIDTokenForAccessToken == null) {
                throw Util.unexpectedNull("exchangeIDTokenForAccessToken",
                    "exchangeIDTokenForAccessToken", reader)
            }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key throws here, after the object is closed, while an explicit JSON null has
    // already thrown inside the loop, so the two cases fail with different errors.
    return ExchangeIDTokenForAccessTokenResultWrapper(
        exchangeIDTokenForAccessToken = exchangeIDTokenForAccessToken ?: throw
        Util.missingProperty("exchangeIDTokenForAccessToken", "exchangeIDTokenForAccessToken", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value_: ExchangeIDTokenForAccessTokenResultWrapper?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("exchangeIDTokenForAccessToken")
    exchangeIDTokenForAccessTokenResultAdapter.toJson(writer, value_.exchangeIDTokenForAccessToken)
    writer.endObject()
  }
}
