/*
 * Reads and writes EnableProfileKidsModeMutationRequestVariables as a JSON object with one
 * required key, enableProfileKidsMode. The value of that key is passed to the
 * EnableProfileKidsModeInput adapter obtained from Moshi. fromJson consumes the whole object,
 * keeps the matched value, skips every other key, and then fails if the key never appeared. toJson
 * emits the same single key.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class EnableProfileKidsModeMutationRequestVariablesJsonAdapter(moshi: Moshi) :
    JsonAdapter<EnableProfileKidsModeMutationRequestVariables>() {
  private val options: JsonReader.Options = JsonReader.Options.of("enableProfileKidsMode")

  private val enableProfileKidsModeInputAdapter: JsonAdapter<EnableProfileKidsModeInput> =
      moshi.adapter(EnableProfileKidsModeInput::class.java, emptySet(), "enableProfileKidsMode")

  public override fun toString(): String = buildString(67) {
      append("GeneratedJsonAdapter(").append("EnableProfileKidsModeMutationRequestVariables")
      append(')')
  }

  public override fun fromJson(reader: JsonReader): EnableProfileKidsModeMutationRequestVariables {
    var enableProfileKidsMode: EnableProfileKidsModeInput? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName yields 0 for enableProfileKidsMode and -1 for anything else, so unknown keys
      // never abort parsing.
      when (reader.selectName(options)) {
        0 -> enableProfileKidsMode = enableProfileKidsModeInputAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("enableProfileKidsMode", "enableProfileKidsMode", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EnableProfileKidsModeMutationRequestVariables(
        enableProfileKidsMode = enableProfileKidsMode ?:
            throw Util.missingProperty("enableProfileKidsMode", "enableProfileKidsMode", reader)
    )
  }

  public override
      fun toJson(writer: JsonWriter, value_: EnableProfileKidsModeMutationRequestVariables?): Unit {
    // Null fails before beginObject, so nothing has been written to the writer when this throws.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("enableProfileKidsMode")
    enableProfileKidsModeInputAdapter.toJson(writer, value_.enableProfileKidsMode)
    writer.endObject()
  }
}
