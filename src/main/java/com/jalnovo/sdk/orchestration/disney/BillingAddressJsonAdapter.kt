/*
 * Reads and writes BillingAddress as a JSON object through Moshi's streaming API. fromJson
 * collects the four keys into locals, skips unknown ones, and builds the object after endObject.
 * It fails only when country is null or absent. toJson writes all four keys in the same fixed
 * order.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BillingAddressJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BillingAddress>() {
  /**
   * Position in this list is the selectName index matched by the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "city",
      "country",
      "postalCode",
      "state"
  )

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "city")

  /**
   * Only country goes through this non-null adapter, and a null from it is reported as an
   * unexpected null for country.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "country")

  /**
   * 36 is the length of GeneratedJsonAdapter(BillingAddress): 21 + 14 + 1.
   */
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("BillingAddress").append(')') }

  public override fun fromJson(reader: JsonReader): BillingAddress {
    var city: String? = null
    var country: String? = null
    var postalCode: String? = null
    var state: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> city = nullableStringAdapter.fromJson(reader)
        1 -> country = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country",
            "country", reader)

        2 -> postalCode = nullableStringAdapter.fromJson(reader)
        3 -> state = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both name and value are skipped so that an unknown key leaves no unread token behind.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"city":"Oslo"} reaches here with country still null and throws a
    // missing-property error, while the other three fields default to null.
    return BillingAddress(
        city = city,
        country = country ?: throw Util.missingProperty("country", "country", reader),
        postalCode = postalCode,
        state = state
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BillingAddress?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("city")
    nullableStringAdapter.toJson(writer, value_.city)
    writer.name("country")
    stringAdapter.toJson(writer, value_.country)
    writer.name("postalCode")
    nullableStringAdapter.toJson(writer, value_.postalCode)
    writer.name("state")
    nullableStringAdapter.toJson(writer, value_.state)
    writer.endObject()
  }
}
