/*
 * Converts CheckResultWrapper to and from a JSON object with one required key, check, whose value
 * goes through the Operations adapter obtained from Moshi. Reading rejects a null or absent check,
 * and writing rejects a null wrapper.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CheckResultWrapperJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CheckResultWrapper>() {
  /**
   * selectName returns index 0 for check and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("check")

  private val operationsAdapter: JsonAdapter<Operations> = moshi.adapter(Operations::class.java,
      emptySet(), "check")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("CheckResultWrapper").append(')')
      }

  override fun fromJson(reader: JsonReader): CheckResultWrapper {
    var check: Operations? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for check fails here at once, before the object has been fully
          // read.
          check = operationsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("check", "check",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If check never appeared, the loop leaves it null, so construction fails with a
    // missing-property error.
    return CheckResultWrapper(
        check = check ?: throw Util.missingProperty("check", "check", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CheckResultWrapper?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("check")
    operationsAdapter.toJson(writer, value_.check)
    writer.endObject()
  }
}
