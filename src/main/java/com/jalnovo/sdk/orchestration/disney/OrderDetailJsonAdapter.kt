/*
 * Converts OrderDetail to and from a JSON object of seven keys through Moshi. fromJson fills
 * nullable locals as keys arrive in any order and skips unknown keys. After the closing brace it
 * builds the object and throws for any required key that never appeared, while the two invoice
 * keys stay optional. One string adapter serves all four string fields, and one invoice adapter
 * serves both invoice fields. toJson writes all seven keys in declaration order and throws on a
 * null OrderDetail.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OrderDetailJsonAdapter(moshi: Moshi) : JsonAdapter<OrderDetail>() {
  /**
   * Each key's index here is the selectName result, so branches 0 to 6 must stay aligned with this
   * list; for example, "productId" yields 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("billingFrequency", "guid",
      "hasScheduledInvoice", "latestTransactedInvoice", "productId", "scheduledInvoice",
      "seasonalRenew")
  /**
   * Shared by billingFrequency, guid, productId and seasonalRenew, although the label given here
   * names only the first.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "billingFrequency")
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "hasScheduledInvoice")
  /**
   * Shared by latestTransactedInvoice and scheduledInvoice, and its results are stored without a
   * null check.
   */
  private val nullableInvoiceAdapter: JsonAdapter<Invoice?> = moshi.adapter(Invoice::class.java,
      emptySet(), "latestTransactedInvoice")
  override fun toString(): String {
    // 33 is the exact result length: a 21-character prefix, the 11-character type name and 1
    // closing parenthesis.
    return StringBuilder(33).apply {
      append("GeneratedJsonAdapter(").append("OrderDetail").append(')')
    }.toString()

  }

  override fun fromJson(reader: JsonReader): OrderDetail {
    var billingFrequency: String? = null
    var guid: String? = null
    // Boxed so that null can mean the key was never seen, which stays distinct from a read false.
    var hasScheduledInvoice: Boolean? = null
    var latestTransactedInvoice: Invoice? = null
    var productId: String? = null
    var scheduledInvoice: Invoice? = null
    var seasonalRenew: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            billingFrequency = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("billingFrequency", "billingFrequency", reader)
        }
        1 -> guid = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("guid", "guid", reader)
        2 -> {
            hasScheduledInvoice = booleanAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("hasScheduledInvoice", "hasScheduledInvoice", reader)
        }
        3 -> {
            // A null read is stored as is, and an absent key also leaves null, which the
            // constructor accepts.
            latestTransactedInvoice = nullableInvoiceAdapter.fromJson(reader)
        }
        4 -> {
            productId = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("productId", "productId", reader)
        }
        5 -> {
            scheduledInvoice = nullableInvoiceAdapter.fromJson(reader)
        }
        6 -> {
            seasonalRenew = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("seasonalRenew", "seasonalRenew", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Arguments are checked in order. For example, {"guid":"g","hasScheduledInvoice":false} reads
    // both keys but then fails with missingProperty for billingFrequency.
    return OrderDetail(
        billingFrequency = billingFrequency ?:
            throw Util.missingProperty("billingFrequency", "billingFrequency", reader),
        guid = guid ?: throw Util.missingProperty("guid", "guid", reader),
        hasScheduledInvoice = hasScheduledInvoice ?:
            throw Util.missingProperty("hasScheduledInvoice", "hasScheduledInvoice", reader),
        latestTransactedInvoice = latestTransactedInvoice,
        productId = productId ?: throw Util.missingProperty("productId", "productId", reader),
        scheduledInvoice = scheduledInvoice,
        seasonalRenew = seasonalRenew ?:
            throw Util.missingProperty("seasonalRenew", "seasonalRenew", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: OrderDetail?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("billingFrequency")
    stringAdapter.toJson(writer, value_.billingFrequency)
    writer.name("guid")
    stringAdapter.toJson(writer, value_.guid)
    writer.name("hasScheduledInvoice")
    booleanAdapter.toJson(writer, value_.hasScheduledInvoice)
    writer.name("latestTransactedInvoice")
    // The key is always written, and what follows it for a null invoice depends on the invoice
    // adapter.
    nullableInvoiceAdapter.toJson(writer, value_.latestTransactedInvoice)
    writer.name("productId")
    stringAdapter.toJson(writer, value_.productId)
    writer.name("scheduledInvoice")
    nullableInvoiceAdapter.toJson(writer, value_.scheduledInvoice)
    writer.name("seasonalRenew")
    stringAdapter.toJson(writer, value_.seasonalRenew)
    writer.endObject()
  }
}
