/*
 * Parses the GraphQL data object into GlobalizationResultWrapper and writes it back. It hands the
 * nested value to the Globalization adapter from the Moshi instance. Only the "globalization" key
 * is read, and any other key is skipped with its value.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class GlobalizationResultWrapperJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GlobalizationResultWrapper>() {
  /**
   * With a single option, selectName returns 0 for globalization and -1 for every other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("globalization")

  private val globalizationAdapter: JsonAdapter<Globalization> = moshi.adapter(Globalization::class.java,
      emptySet(), "globalization")

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("GlobalizationResultWrapper").append(')') }

  override fun fromJson(reader: JsonReader): GlobalizationResultWrapper {
    var globalization: Globalization? = null
    reader.beginObject()
    // If globalization appears more than once, the last value read wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          globalization = globalizationAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "globalization", "globalization", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key throws here, and an explicit null already threw in branch 0, so a returned
    // wrapper always has a non-null globalization.
    return GlobalizationResultWrapper(
        globalization = globalization ?: throw Util.missingProperty("globalization",
            "globalization", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GlobalizationResultWrapper?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("globalization")
    globalizationAdapter.toJson(writer, value_.globalization)
    writer.endObject()
  }
}
