/*
 * Converts OnboardProfileToStarResult to and from a JSON object whose one required key, accepted,
 * holds a Boolean. fromJson stores the value in a nullable local during the scan and builds the
 * result after endObject.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class OnboardProfileToStarResultJsonAdapter(moshi: Moshi) :
    JsonAdapter<OnboardProfileToStarResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("accepted")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "accepted")

  /**
   * 48 = 21-character prefix + 26-character type name + closing parenthesis.
   */
  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("OnboardProfileToStarResult").append(')') }

  public override fun fromJson(reader: JsonReader): OnboardProfileToStarResult {
    var _accepted: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // If accepted appears more than once, the last value is kept; unknown keys go to the
          // skip branch.
          _accepted =
              booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accepted", "accepted",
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
    // A missing key fails here instead of defaulting to false, so an absent value and false stay
    // distinct.
    return OnboardProfileToStarResult(accepted = _accepted ?:
        throw Util.missingProperty("accepted", "accepted", reader))
  }

  public override fun toJson(writer: JsonWriter, value_: OnboardProfileToStarResult?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("accepted")
    booleanAdapter.toJson(writer, value_.accepted)
    writer.endObject()
  }
}
