/*
 * Converts OrderItems to and from a JSON object keyed price, sku, subscriptionPeriod and
 * subscriptionTimeUnit. The constructor resolves one child adapter per field type from the given
 * Moshi, and fromJson and toJson hand each field's value to those adapters. Reading accepts keys
 * in any order and skips unknown ones, while price and sku must be present and non-null.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated from the `Moshi` annotations on `OrderItems`.
 *
 * Should not be used directly; use `Moshi.adapter<YourType>()` instead.
 */
internal class OrderItemsJsonAdapter(moshi: Moshi) : JsonAdapter<OrderItems>() {
  /**
   * The key order here fixes the indices 0 to 3 matched in fromJson, so reordering names without
   * changing the when branches would fill the wrong fields.
   */
  private val options: JsonReader.Options

  private val priceAdapter: JsonAdapter<Price>

  private val skuAdapter: JsonAdapter<Sku>

  private val nullableIntAdapter: JsonAdapter<Int?>

  private val nullableStringAdapter: JsonAdapter<String?>

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("OrderItems").append(')')
  }

  init {
    this.options = JsonReader.Options.of("price", "sku", "subscriptionPeriod",
        "subscriptionTimeUnit")
    val emptySet = emptySet<Annotation>()
    this.priceAdapter = moshi.adapter<Price>(Price::class.java, emptySet, "price")
    this.skuAdapter = moshi.adapter<Sku>(Sku::class.java, emptySet, "sku")
    // javaObjectType requests the boxed Integer type, whose adapter can carry null, unlike the
    // primitive int adapter.
    this.nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet,
        "subscriptionPeriod")
    this.nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet,
        "subscriptionTimeUnit")
  }

  override fun fromJson(reader: JsonReader): OrderItems {
    var price: Price? = null
    var sku: Sku? = null
    var subscriptionPeriod: Int? = null
    var subscriptionTimeUnit: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Example: {"sku":{…},"price":{…},"x":1} selects 1, then 0, then -1, and the absent period
      // and unit stay null; a repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        // An explicit JSON null for price fails here with unexpectedNull, apart from the
        // missingProperty error raised below when the key is absent.
        0 -> price = priceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price",
            "price", reader)
        1 -> sku = skuAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sku", "sku",
            reader)
        2 -> subscriptionPeriod = nullableIntAdapter.fromJson(reader)
        3 -> subscriptionTimeUnit = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value too keeps the reader at the next key, even when the unknown key
          // holds a nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked only after the whole object is consumed, so price is reported
    // before sku if both are absent.
    return OrderItems(
        price = price ?: throw Util.missingProperty("price", "price", reader),
        sku = sku ?: throw Util.missingProperty("sku", "sku", reader),
        subscriptionPeriod = subscriptionPeriod,
        subscriptionTimeUnit = subscriptionTimeUnit
    )
  }

  override fun toJson(writer: JsonWriter, value_: OrderItems?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("price")
    priceAdapter.toJson(writer, value_.price)
    writer.name("sku")
    skuAdapter.toJson(writer, value_.sku)
    writer.name("subscriptionPeriod")
    // The nullable adapters receive null values as they are, so whether a null key appears in the
    // output is left to the writer.
    nullableIntAdapter.toJson(writer, value_.subscriptionPeriod)
    writer.name("subscriptionTimeUnit")
    nullableStringAdapter.toJson(writer, value_.subscriptionTimeUnit)
    writer.endObject()
  }
}
