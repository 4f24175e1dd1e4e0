/*
 * Reads and writes the empty variables object: any incoming members are discarded, and the output
 * is always {}.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class OnboardProfileToStarMutationRequestVariablesJsonAdapter(moshi: Moshi) :
    JsonAdapter<OnboardProfileToStarMutationRequestVariables>() {
  /**
   * No names are registered, so selectName returns -1 for every key and each key takes the skip
   * branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  /**
   * 66 = 21-character prefix + 44-character type name + closing parenthesis.
   */
  public override fun toString(): String = buildString(66) {
      append("GeneratedJsonAdapter(").append("OnboardProfileToStarMutationRequestVariables")
      .append(')') }

  public override fun fromJson(reader: JsonReader): OnboardProfileToStarMutationRequestVariables {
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
    reader.endObject()
    // A new instance is returned whatever the input held, because the class has no state to fill.
    return OnboardProfileToStarMutationRequestVariables()
  }

  public override fun toJson(writer: JsonWriter, value_:
      OnboardProfileToStarMutationRequestVariables?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }
}
