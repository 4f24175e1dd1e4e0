/*
 * Reads and writes CreateMarketingPreferencesResult as a JSON object with one boolean key,
 * accepted. fromJson loops over the names, decodes the matching one through a boxed Boolean
 * adapter and skips the rest. It builds the result only after endObject. toJson writes the flag
 * back under the same name.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CreateMarketingPreferencesResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreateMarketingPreferencesResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("accepted")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "accepted")

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("CreateMarketingPreferencesResult").append(')') }

  override fun fromJson(reader: JsonReader): CreateMarketingPreferencesResult {
    // Boxed so that absence can be told apart from false: {"accepted":false} yields false, while
    // {} throws missingProperty.
    var _v0: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A literal null for accepted throws here because the property cannot be null.
          _v0 = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accepted", "accepted",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value keeps the reader positioned for the next hasNext
          // check.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CreateMarketingPreferencesResult(
        accepted = _v0 ?: throw Util.missingProperty("accepted", "accepted", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CreateMarketingPreferencesResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("accepted")
    booleanAdapter.toJson(writer, value_.accepted)
    writer.endObject()
  }
}
