/*
 * Reads and writes Sku as a JSON object with five keys, sharing one list adapter and two String
 * adapters among them. categories, currency and currencyCode are required and may not be null,
 * while billingType and productType may be absent or null. fromJson collects values into locals
 * and checks the required ones only when it builds the Sku after the object ends. toJson writes
 * all five names in one fixed order.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SkuJsonAdapter(moshi: Moshi) : JsonAdapter<Sku>() {
  /**
   * The indexes returned by selectName follow this order, so reordering these names means
   * renumbering the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("billingType",
      "categories",
      "currency",
      "currencyCode",
      "productType")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "billingType")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "categories")

  /**
   * This adapter is built by the same call as nullableStringAdapter but is typed non-null, and
   * fromJson itself rejects a JSON null read through it.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "currency")

  override fun toString(): String = buildString(25) {
    append("GeneratedJsonAdapter(").append("Sku").append(')')
  }

  override fun fromJson(reader: JsonReader): Sku {
    var billingType: String? = null
    var categories: List<String>? = null
    var currency: String? = null
    var currencyCode: String? = null
    var productType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null and an absent key both leave billingType null, so the resulting Sku cannot
        // tell them apart.
        0 -> billingType = nullableStringAdapter.fromJson(reader)
        1 -> categories = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categories", "categories", reader)
        2 -> currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency", "currency", reader)
        3 -> currencyCode = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("currencyCode", "currencyCode", reader)
        4 -> productType = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"categories":[],"currency":"x"} gets through the loop and then fails here
    // because currencyCode was never set.
    return Sku(
        billingType = billingType,
        categories = categories ?: throw Util.missingProperty("categories", "categories", reader),
        currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
        currencyCode = currencyCode ?: throw Util.missingProperty("currencyCode", "currencyCode", reader),
        productType = productType
    )
  }

  override fun toJson(writer: JsonWriter, value: Sku?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("billingType")
    nullableStringAdapter.toJson(writer, value.billingType)
    writer.name("categories")
    listOfStringAdapter.toJson(writer, value.categories)
    writer.name("currency")
    stringAdapter.toJson(writer, value.currency)
    writer.name("currencyCode")
    stringAdapter.toJson(writer, value.currencyCode)
    writer.name("productType")
    // A null productType is passed to the writer as null, and the writer drops the name unless its
    // serializeNulls setting is on.
    nullableStringAdapter.toJson(writer, value.productType)
    writer.endObject()
  }
}
