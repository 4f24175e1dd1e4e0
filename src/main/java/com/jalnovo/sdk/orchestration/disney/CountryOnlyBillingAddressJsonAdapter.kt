/*
 * Parses and writes CountryOnlyBillingAddress with a single String adapter for "country" and
 * ignores any other keys on read. A null or missing country throws. Writing a null wrapper throws
 * instead of writing JSON null unless the adapter is wrapped with nullSafe.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * {
 *   "country": "..."
 * }
 */
class CountryOnlyBillingAddressJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CountryOnlyBillingAddress>() {
  private val options: JsonReader.Options = JsonReader.Options.of("country")
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter<String>(String::class.java, emptySet(), "country")

  override fun toString(): String = buildString(47) {
    append("GeneratedJsonAdapter(").append("CountryOnlyBillingAddress").append(')')
  }

  override fun fromJson(reader: JsonReader): CountryOnlyBillingAddress {
    // Starts as null so that, after the loop, an absent key can be told apart from a value that
    // was read.
    var country: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys give -1 from selectName and fall to the else branch, which discards the name
      // and its whole value, including any nested objects or arrays.
      when (reader.selectName(options)) {
        0 -> country = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("country", "country", reader)

        else -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CountryOnlyBillingAddress(
        country = country ?: throw Util.missingProperty("country", "country", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CountryOnlyBillingAddress?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("country")
    stringAdapter.toJson(writer, value_.country)
    writer.endObject()
  }
}
