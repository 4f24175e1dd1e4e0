/*
 * Converts MockReceiptClaimBody to and from a JSON object holding a single "receipts" array,
 * delegating the array to a List<MockReceipt> adapter obtained from Moshi when this adapter is
 * built. Unknown keys are skipped on read, a missing or null "receipts" is rejected, and writing
 * emits only that key.
 */
package com.jalnovo.sdk.purchase.dss.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class MockReceiptClaimBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<MockReceiptClaimBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("receipts")

  private val listOfMockReceiptAdapter: JsonAdapter<List<MockReceipt>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MockReceipt::class.java),
      emptySet(), "receipts")

  /**
   * 42 is the exact length: a 21-character prefix, a 20-character type name and one parenthesis.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("MockReceiptClaimBody").append(')') }

  public override fun fromJson(reader: JsonReader): MockReceiptClaimBody {
    var receipts: List<MockReceipt>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null array throws here; a duplicate "receipts" key overwrites the earlier list.
        0 -> receipts = listOfMockReceiptAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("receipts", "receipts", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key is reported only after the whole object has been consumed, because endObject
    // runs first.
    return MockReceiptClaimBody(
        receipts = receipts ?: throw Util.missingProperty("receipts", "receipts", reader)
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: MockReceiptClaimBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("receipts")
    listOfMockReceiptAdapter.toJson(writer, value_.receipts)
    writer.endObject()
  }
}
