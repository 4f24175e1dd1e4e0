/*
 * Serializes MockReceipt as a JSON object with three string fields, sku, userId and receiptId, all
 * decoded and encoded through one String adapter. Reading fills nullable locals in any key order,
 * skips unrecognised keys with both skipName and skipValue, and constructs the receipt once the
 * object ends.
 */
package com.jalnovo.sdk.purchase.dss.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class MockReceiptJsonAdapter(moshi: Moshi) : JsonAdapter<MockReceipt>() {
  /**
   * Branch numbers 0, 1 and 2 in fromJson correspond to these names in this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sku", "userId", "receiptId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "sku")

  /**
   * 33 is 21 characters of prefix, 11 of type name and the closing parenthesis.
   */
  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("MockReceipt").append(')') }

  public override fun fromJson(reader: JsonReader): MockReceipt {
    var sku: String? = null
    var userId: String? = null
    var receiptId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A present but null value throws here, naming the field; a duplicate key replaces the
        // earlier value.
        0 -> sku = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sku", "sku",
            reader)
        1 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
            "userId", reader)
        2 -> receiptId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("receiptId",
            "receiptId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If both sku and receiptId are absent, only sku is reported, since the checks run in argument
    // order.
    return MockReceipt(
        sku = sku ?: throw Util.missingProperty("sku", "sku", reader),
        userId = userId ?: throw Util.missingProperty("userId", "userId", reader), receiptId =
            receiptId ?: throw Util.missingProperty("receiptId", "receiptId", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: MockReceipt?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Output key order is fixed as sku, userId, receiptId, whatever order the input used.
    writer.beginObject()
    writer.name("sku")
    stringAdapter.toJson(writer, value_.sku)
    writer.name("userId")
    stringAdapter.toJson(writer, value_.userId)
    writer.name("receiptId")
    stringAdapter.toJson(writer, value_.receiptId)
    writer.endObject()
  }
}
