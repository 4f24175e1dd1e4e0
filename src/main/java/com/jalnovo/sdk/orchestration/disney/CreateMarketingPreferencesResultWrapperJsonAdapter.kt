/*
 * Maps CreateMarketingPreferencesResultWrapper to and from a JSON object whose only recognised
 * key, createMarketingPreferences, holds a nested result. Reading hands that value to the result
 * adapter fetched in the constructor, which parses the accepted flag; other keys are skipped. A
 * null value or a missing key stops parsing with an exception built by Util. toJson writes the
 * same one-key shape.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CreateMarketingPreferencesResultWrapperJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreateMarketingPreferencesResultWrapper>() {
  private val options: JsonReader.Options = JsonReader.Options.of("createMarketingPreferences")

  /**
   * Fetched once per adapter instance, so each parse reuses it instead of looking it up again.
   */
  private val createMarketingPreferencesResultAdapter:
      JsonAdapter<CreateMarketingPreferencesResult> =
      moshi.adapter(CreateMarketingPreferencesResult::class.java, emptySet(),
      "createMarketingPreferences")

  override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("CreateMarketingPreferencesResultWrapper").append(')')
      }

  override fun fromJson(reader: JsonReader): CreateMarketingPreferencesResultWrapper {
    // Null means the key has not been seen yet; a repeated key overwrites the earlier value.
    var _v0: CreateMarketingPreferencesResult? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // For example, {"createMarketingPreferences":null} fails here, while {"other":1} gets
          // through the loop and fails at the missingProperty check below.
          _v0 = createMarketingPreferencesResultAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("createMarketingPreferences", "createMarketingPreferences", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CreateMarketingPreferencesResultWrapper(
        createMarketingPreferences = _v0 ?: throw Util.missingProperty("createMarketingPreferences",
            "createMarketingPreferences", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CreateMarketingPreferencesResultWrapper?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("createMarketingPreferences")
    createMarketingPreferencesResultAdapter.toJson(writer, value_.createMarketingPreferences)
    writer.endObject()
  }
}
