/*
 * Converts OrderStatusResultRequestVariables to and from a JSON object holding the single key
 * orderGuid. fromJson scans every key, keeps the last orderGuid it sees and skips unknown keys. It
 * throws if orderGuid is null or absent. toJson writes the one key back.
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
 *     { "name": "orderGuid", "type": "kotlin.String" }
 * ]}
 * ```
 */
class OrderStatusResultRequestVariablesJsonAdapter(moshi: Moshi) :
    JsonAdapter<OrderStatusResultRequestVariables>() {
  private val options: JsonReader.Options = JsonReader.Options.of("orderGuid")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "orderGuid")

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("OrderStatusResultRequestVariables").append(')')
  }

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): OrderStatusResultRequestVariables {
    var orderGuid: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for orderGuid, the only entry in options, and -1 for any other name.
      when (reader.selectName(options)) {
        0 -> {
            orderGuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderGuid",
                "orderGuid", reader)
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This check runs after endObject, so a missing orderGuid is reported only once the whole
    // object has been consumed.
    return OrderStatusResultRequestVariables(orderGuid ?: throw Util.missingProperty("orderGuid",
        "orderGuid", reader))
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: OrderStatusResultRequestVariables?) {
    // A null value throws instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("orderGuid")
    stringAdapter.toJson(writer, value_.orderGuid)
    writer.endObject()
  }
}
