/*
 * Reads and writes EnableProfileKidsModeResultWrapper as a JSON object whose one required key,
 * enableProfileKidsMode, holds a nested object decoded by the EnableProfileKidsModeResult adapter
 * from Moshi. Parsing nests: for {"enableProfileKidsMode":{"accepted":true}}, this adapter matches
 * the outer key and the inner adapter reads the inner object. The wrapper then holds accepted =
 * true. toJson writes the same nesting back.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class EnableProfileKidsModeResultWrapperJsonAdapter(moshi: Moshi) :
    JsonAdapter<EnableProfileKidsModeResultWrapper>() {
  private val options: JsonReader.Options = JsonReader.Options.of("enableProfileKidsMode")

  private val enableProfileKidsModeResultAdapter: JsonAdapter<EnableProfileKidsModeResult> =
      moshi.adapter(EnableProfileKidsModeResult::class.java, emptySet(), "enableProfileKidsMode")

  public override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("EnableProfileKidsModeResultWrapper")
      append(')')
  }

  public override fun fromJson(reader: JsonReader): EnableProfileKidsModeResultWrapper {
    var enableProfileKidsMode: EnableProfileKidsModeResult? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null value throws unexpectedNull here. Unknown sibling keys fall to the -1 branch
        // and are skipped whole, nested contents included.
        0 -> enableProfileKidsMode = enableProfileKidsModeResultAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("enableProfileKidsMode", "enableProfileKidsMode", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This is reached only after endObject, so a missing key is reported once the outer object has
    // been fully read.
    return EnableProfileKidsModeResultWrapper(
        enableProfileKidsMode = enableProfileKidsMode ?: throw
            Util.missingProperty("enableProfileKidsMode", "enableProfileKidsMode", reader)
    )
  }

  public override
      fun toJson(writer: JsonWriter, value_: EnableProfileKidsModeResultWrapper?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("enableProfileKidsMode")
    enableProfileKidsModeResultAdapter.toJson(writer, value_.enableProfileKidsMode)
    writer.endObject()
  }
}
