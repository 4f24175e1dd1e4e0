/*
 * Converts GoogleReceiptClaimBody to and from a JSON object whose one recognised key is
 * "receipts", handing the array itself to a List<GoogleReceipt> adapter obtained from the Moshi
 * instance at construction. Reading skips extra keys but requires "receipts" to be present and
 * non-null, and writing emits exactly that one key.
 */
package com.jalnovo.sdk.purchase.dss.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class GoogleReceiptClaimBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<GoogleReceiptClaimBody>() {
  /**
   * selectName returns 0 for "receipts" and -1 for any other name, which is what the when-branches
   * in fromJson test.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("receipts")

  private val listOfGoogleReceiptAdapter: JsonAdapter<List<GoogleReceipt>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, GoogleReceipt::class.java),
      emptySet(), "receipts")

  /**
   * The capacity 44 is the exact result length: 21 characters of prefix, 22 of type name and the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("GoogleReceiptClaimBody").append(')') }

  public override fun fromJson(reader: JsonReader): GoogleReceiptClaimBody {
    var receipts: List<GoogleReceipt>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here at once instead of reaching the missing-property check;
        // a repeated "receipts" key replaces the earlier list.
        0 -> receipts = listOfGoogleReceiptAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("receipts", "receipts", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GoogleReceiptClaimBody(
        receipts = receipts ?: throw Util.missingProperty("receipts", "receipts", reader)
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: GoogleReceiptClaimBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("receipts")
    listOfGoogleReceiptAdapter.toJson(writer, value_.receipts)
    writer.endObject()
  }
}
