/*
 * Maps OrderStatusResultWrapper to and from a JSON object whose one key, orderStatus, holds a
 * nested OrderStatusResult. Parsing and writing of the nested value go to the OrderStatusResult
 * adapter obtained from moshi at construction. This adapter only handles the surrounding object,
 * skips unknown keys, and requires orderStatus to be present and non-null.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

/**
 * ```
 * // json-doc
 * { "fields": [
 *     { "name": "orderStatus", "type": "com.jalnovo.sdk.orchestration.disney.OrderStatusResult" }
 * ]}
 * ```
 */
class OrderStatusResultWrapperJsonAdapter(moshi: Moshi) :
    JsonAdapter<OrderStatusResultWrapper>() {
  private val options: JsonReader.Options = JsonReader.Options.of("orderStatus")

  private val orderStatusResultAdapter: JsonAdapter<OrderStatusResult> =
      moshi.adapter<OrderStatusResult>(OrderStatusResult::class.java, emptySet(), "orderStatus")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("OrderStatusResultWrapper").append(')')
  }

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): OrderStatusResultWrapper {
    var orderStatus: OrderStatusResult? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A JSON null here throws at once instead of being stored, so the later
            // missing-property check fires only when the key is absent.
            orderStatus = orderStatusResultAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "orderStatus", "orderStatus", reader)
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If orderStatus appears more than once, the last parsed value is the one kept.
    return OrderStatusResultWrapper(orderStatus ?: throw Util.missingProperty("orderStatus",
        "orderStatus", reader))
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: OrderStatusResultWrapper?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("orderStatus")
    orderStatusResultAdapter.toJson(writer, value_.orderStatus)
    writer.endObject()
  }
}
