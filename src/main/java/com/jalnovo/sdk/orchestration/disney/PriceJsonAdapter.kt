/*
 * Converts Price to and from a JSON object holding four required decimal amounts, all handled by
 * one BigDecimal adapter from the given Moshi instance. fromJson fails at once on a JSON null for
 * any amount and skips unknown names. After the closing brace it fails on any amount that never
 * appeared, so a Price is built only when all four are present. toJson writes the four names in a
 * fixed order and refuses a null Price.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.math.BigDecimal

public class PriceJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Price>() {
  /**
   * Indices 0 to 3 follow this order, which the branches in fromJson rely on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("discountAmount",
      "subtotalAmount", "taxAmount", "totalAmount")

  /**
   * Non-null type; a null it returns is turned into an error in fromJson rather than stored.
   */
  private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "discountAmount")

  public override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Price").append(')') }

  public override fun fromJson(reader: JsonReader): Price {
    // Null here means "not seen yet" and is checked only after endObject.
    var discountAmount: BigDecimal? = null
    var subtotalAmount: BigDecimal? = null
    var taxAmount: BigDecimal? = null
    var totalAmount: BigDecimal? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For example, {"discountAmount": null} throws here through Util.unexpectedNull before any
        // later field is read.
        0 -> discountAmount = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "discountAmount", "discountAmount", reader)
        1 -> subtotalAmount = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "subtotalAmount", "subtotalAmount", reader)
        2 -> taxAmount = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "taxAmount", "taxAmount", reader)
        3 -> totalAmount = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "totalAmount", "totalAmount", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, an object with only discountAmount, subtotalAmount and taxAmount throws
    // missingProperty for totalAmount, while extra unknown keys alone cause no failure.
    return Price(
        discountAmount = discountAmount ?: throw Util.missingProperty("discountAmount",
            "discountAmount", reader),
        subtotalAmount = subtotalAmount ?: throw Util.missingProperty("subtotalAmount",
            "subtotalAmount", reader),
        taxAmount = taxAmount ?: throw Util.missingProperty("taxAmount", "taxAmount", reader),
        totalAmount = totalAmount ?: throw Util.missingProperty("totalAmount", "totalAmount",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: Price?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("discountAmount")
    bigDecimalAdapter.toJson(writer, value.discountAmount)
    writer.name("subtotalAmount")
    bigDecimalAdapter.toJson(writer, value.subtotalAmount)
    writer.name("taxAmount")
    bigDecimalAdapter.toJson(writer, value.taxAmount)
    writer.name("totalAmount")
    bigDecimalAdapter.toJson(writer, value.totalAmount)
    writer.endObject()
  }
}
