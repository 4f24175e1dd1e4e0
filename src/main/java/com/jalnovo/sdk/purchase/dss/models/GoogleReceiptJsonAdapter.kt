/*
 * Reads and writes GoogleReceipt as a flat JSON object of five string fields, matching keys
 * through one options table and decoding every value with a single shared String adapter. Decoding
 * collects each field into a nullable local, skips keys it does not know, and builds the receipt
 * only after the object closes, so key order in the input does not matter. Encoding writes the
 * five keys in a fixed order.
 */
package com.jalnovo.sdk.purchase.dss.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GoogleReceiptJsonAdapter(moshi: Moshi) : JsonAdapter<GoogleReceipt>() {
  /**
   * Each name's position here is the index that the when-branches in fromJson test, so reordering
   * this list without renumbering those branches would fill the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("productId", "packageName",
      "signature", "purchaseToken", "originalJson")

  /**
   * No qualifier annotations are requested, so this one adapter serves all five fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "productId")

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("GoogleReceipt").append(')') }

  public override fun fromJson(reader: JsonReader): GoogleReceipt {
    var productId: String? = null
    var packageName: String? = null
    var signature: String? = null
    var purchaseToken: String? = null
    var originalJson: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A present but null value for any of the five keys throws immediately; a key seen twice
        // keeps its last value.
        0 -> productId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("productId", "productId", reader)
        1 -> packageName = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("packageName", "packageName", reader)
        2 -> signature = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("signature", "signature", reader)
        3 -> purchaseToken = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("purchaseToken", "purchaseToken", reader)
        4 -> originalJson = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("originalJson", "originalJson", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any field still null here was absent from the object, and only the first missing one in
    // argument order is reported, productId before packageName and so on.
    return GoogleReceipt(
        productId = productId ?: throw Util.missingProperty("productId", "productId", reader),
        packageName = packageName ?: throw Util.missingProperty("packageName", "packageName",
            reader), signature = signature ?: throw Util.missingProperty("signature",
            "signature", reader), purchaseToken = purchaseToken ?: throw
            Util.missingProperty("purchaseToken", "purchaseToken", reader), originalJson =
            originalJson ?: throw Util.missingProperty("originalJson", "originalJson", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GoogleReceipt?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("productId")
    stringAdapter.toJson(writer, value_.productId)
    writer.name("packageName")
    stringAdapter.toJson(writer, value_.packageName)
    writer.name("signature")
    stringAdapter.toJson(writer, value_.signature)
    writer.name("purchaseToken")
    stringAdapter.toJson(writer, value_.purchaseToken)
    writer.name("originalJson")
    stringAdapter.toJson(writer, value_.originalJson)
    writer.endObject()
  }
}
