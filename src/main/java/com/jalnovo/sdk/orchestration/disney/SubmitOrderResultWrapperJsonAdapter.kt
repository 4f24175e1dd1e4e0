/*
 * Reads and writes SubmitOrderResultWrapper as a JSON object whose submitOrder key holds a nested
 * SubmitOrderResult, handing that nested object to the SubmitOrderResult adapter from the Moshi
 * instance. For a body like {"submitOrder":{"orderGuid":"x"}}, this adapter matches the outer key
 * and the inner adapter reads orderGuid.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress(
    "DEPRECATION",
    "ArrayInDataClass",
    "EnumEntryName",
    "RedundantVisibilityModifier",
    "UNUSED_ANONYMOUS_PARAMETER",
    "UNUSED_VARIABLE"
)
class SubmitOrderResultWrapperJsonAdapter(moshi: Moshi) :
        JsonAdapter<SubmitOrderResultWrapper>() {
  private val options: JsonReader.Options = JsonReader.Options.of("submitOrder")

  private val submitOrderResultAdapter: JsonAdapter<SubmitOrderResult> = moshi.adapter(SubmitOrderResult::class.java,
      emptySet(), "submitOrder")

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("SubmitOrderResultWrapper").append(')')
    }

  public override fun fromJson(reader: JsonReader): SubmitOrderResultWrapper {
    var submitOrder: SubmitOrderResult? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // The nested adapter consumes the whole inner object, so errors about its own missing or
          // null orderGuid surface from this call.
          submitOrder = this.submitOrderResultAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("submitOrder",
              "submitOrder", reader)
        }
        else -> {
          // Unknown name, skip
        }
      }
    }
    reader.endObject()
    // A response without submitOrder throws missingProperty; unknown sibling keys have already
    // been skipped in the loop above.
    return SubmitOrderResultWrapper(
        submitOrder = submitOrder ?: throw Util.missingProperty("submitOrder", "submitOrder", reader)
    )
  }

  /**
   * Passing null throws; wrap the adapter with nullSafe() to write JSON null instead.
   */
  public override fun toJson(writer: JsonWriter, value_: SubmitOrderResultWrapper?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("submitOrder")
    this.submitOrderResultAdapter.toJson(writer, value_.submitOrder)
    writer.endObject()
  }
}
