/*
 * Converts SubmitOrderLineItemInput, an object with a single required sku string, to and from JSON
 * with Moshi. Unknown names are skipped. A null sku and a missing sku fail at different points,
 * one during the read and one after it.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress(
    "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS",
    "DEPRECATION",
    "ArrayInDataClass",
    "RedundantVisibilityModifier"
)
internal class SubmitOrderLineItemInputJsonAdapter(moshi: Moshi) : JsonAdapter<SubmitOrderLineItemInput>() {
  private val options: JsonReader.Options = JsonReader.Options.of("sku")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "sku")

  /**
   * 46 is the exact length: 21 characters for "GeneratedJsonAdapter(", 24 for
   * "SubmitOrderLineItemInput" and 1 for ")".
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("SubmitOrderLineItemInput").append(')')
  }

  override fun fromJson(reader: JsonReader): SubmitOrderLineItemInput {
    var sku: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for sku throws at once, and a repeated sku key keeps the last value.
        0 -> sku = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sku", "sku", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This point is reached only if no sku key was present, for example with {} or {"qty":1}.
    return SubmitOrderLineItemInput(
        sku = sku ?: throw Util.missingProperty("sku", "sku", reader)
    )
  }

  /**
   * A null item is rejected here rather than written; for nullable output, use nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: SubmitOrderLineItemInput?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sku")
    stringAdapter.toJson(writer, value_.sku)
    writer.endObject()
  }
}
