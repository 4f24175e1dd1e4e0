/*
 * Converts the variables object of a marketing-preferences mutation to and from JSON. fromJson
 * walks the object, passes the one known key to a nested adapter resolved at construction, and
 * skips every other key. It throws if that key is absent or null. toJson writes the same single
 * key back.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CreateMarketingPreferencesMutationRequestVariablesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreateMarketingPreferencesMutationRequestVariables>() {
  /**
   * Pre-encodes the one accepted key, so selectName returns 0 for it and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("createMarketingPreferences")

  /**
   * Resolved once in the constructor and reused for every read and write, so the given Moshi must
   * already be able to handle CreateMarketingPreferencesInput.
   */
  private val createMarketingPreferencesInputAdapter:
      JsonAdapter<CreateMarketingPreferencesInput> =
      moshi.adapter(CreateMarketingPreferencesInput::class.java, emptySet(),
      "createMarketingPreferences")

  override fun toString(): String = buildString(72) {
      append("GeneratedJsonAdapter(").append("CreateMarketingPreferencesMutationRequestVariables").append(')') }

  override fun fromJson(reader: JsonReader): CreateMarketingPreferencesMutationRequestVariables {
    // Stays null until the key is read; if the key appears twice, the later value wins.
    var _v0: CreateMarketingPreferencesInput? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is rejected here with unexpectedNull, not left for the
          // missingProperty check below.
          _v0 = createMarketingPreferencesInputAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "createMarketingPreferences", "createMarketingPreferences", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checked only after the whole object is consumed; for example, {} or {"other":1} ends the
    // loop with _v0 still null and throws missingProperty.
    return CreateMarketingPreferencesMutationRequestVariables(
        createMarketingPreferences = _v0 ?: throw Util.missingProperty("createMarketingPreferences",
            "createMarketingPreferences", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CreateMarketingPreferencesMutationRequestVariables?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("createMarketingPreferences")
    createMarketingPreferencesInputAdapter.toJson(writer, value_.createMarketingPreferences)
    writer.endObject()
  }
}
