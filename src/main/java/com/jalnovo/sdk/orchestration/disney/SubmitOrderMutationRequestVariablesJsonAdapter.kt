/*
 * Converts SubmitOrderMutationRequestVariables to and from a JSON object whose single key,
 * submitOrder, holds a SubmitOrderInput, passing that value to the Moshi adapter for
 * SubmitOrderInput.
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
class SubmitOrderMutationRequestVariablesJsonAdapter(moshi: Moshi) :
        JsonAdapter<SubmitOrderMutationRequestVariables>() {
  private val options: JsonReader.Options = JsonReader.Options.of("submitOrder")

  private val submitOrderInputAdapter: JsonAdapter<SubmitOrderInput> = moshi.adapter(SubmitOrderInput::class.java,
      emptySet(), "submitOrder")

  public override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("SubmitOrderMutationRequestVariables").append(')')
    }

  public override fun fromJson(reader: JsonReader): SubmitOrderMutationRequestVariables {
    var submitOrder: SubmitOrderInput? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Keys other than submitOrder are consumed together with their values, so extra fields
          // do not make parsing fail.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for submitOrder throws unexpectedNull here; an absent key leaves
          // the variable null and fails with missingProperty after the loop instead.
          submitOrder = this.submitOrderInputAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("submitOrder",
              "submitOrder", reader)
        }
        else -> {
          // Unknown name, skip
        }
      }
    }
    reader.endObject()
    // If submitOrder appears more than once, the last value read wins, because the loop overwrites
    // the variable.
    return SubmitOrderMutationRequestVariables(
        submitOrder = submitOrder ?: throw Util.missingProperty("submitOrder", "submitOrder", reader)
    )
  }

  /**
   * A null value throws rather than writing JSON null; callers that need null must wrap the
   * adapter with nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: SubmitOrderMutationRequestVariables?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("submitOrder")
    this.submitOrderInputAdapter.toJson(writer, value_.submitOrder)
    writer.endObject()
  }
}
