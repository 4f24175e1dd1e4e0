/*
 * Maps CheckResultWrapper to and from a JSON object whose single required key, "check", is parsed
 * by the Operations adapter from Moshi. Unknown keys are skipped. A null "check" fails
 * immediately, and an absent one fails after endObject. Writing always emits exactly one key.
 */
package com.jalnovo.sdk.orchestration.internal.disney

import com.jalnovo.sdk.orchestration.disney.Operations
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CheckResultWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<CheckResultWrapper>() {
  /**
   * Index 0 matches "check"; all other keys return -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("check")

  private val operationsAdapter: JsonAdapter<Operations> =
      moshi.adapter(Operations::class.java, emptySet(), "check")

  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("CheckResultWrapper").append(')')
  }

  override fun fromJson(reader: JsonReader): CheckResultWrapper {
    var check: Operations? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // If "check" repeats, the later value replaces the earlier one.
        0 -> check = operationsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("check", "check",
            reader)
      }
    }
    reader.endObject()
    // An object without "check" fails here rather than producing a wrapper.
    return CheckResultWrapper(
        check = check ?: throw  Util.missingProperty("check", "check", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CheckResultWrapper?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("check")
    // Operations is written by whatever adapter Moshi resolved for it.
    operationsAdapter.toJson(writer, value_.check)
    writer.endObject()
  }
}
