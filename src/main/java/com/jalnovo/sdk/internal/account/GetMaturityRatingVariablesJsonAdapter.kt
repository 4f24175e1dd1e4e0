/*
 * Maps GetMaturityRatingVariables to and from an empty JSON object. Reading accepts any keys and
 * discards them, and writing always emits {}.
 */
package com.jalnovo.sdk.internal.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * [JsonAdapter] for [GetMaturityRatingVariables].
 */
@Suppress(
  "DEPRECATION",
  "unused"
)
public class GetMaturityRatingVariablesJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetMaturityRatingVariables>() {
  /**
   * No names are registered, so selectName returns -1 for every key and each one is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  /**
   * 48 matches the string: 21 for the prefix, 26 for the class name and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("GetMaturityRatingVariables").append(')') }

  public override fun fromJson(reader: JsonReader): GetMaturityRatingVariables {
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace once every key has been skipped.
    reader.endObject()
    return GetMaturityRatingVariables(
        )
  }

  public override fun toJson(writer: JsonWriter, value_: GetMaturityRatingVariables?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }
}
