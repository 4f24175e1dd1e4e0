/*
 * Converts UpdateMarketingPreferencesMutationRequestVariables to and from a JSON object with one
 * required key, updateMarketingPreferences. fromJson matches that key at index 0, hands its value
 * to the UpdateMarketingPreferencesInput adapter and skips every other key. It builds the result
 * after the object closes. toJson writes the single key and lets the nested adapter write the
 * input object.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateMarketingPreferencesMutationRequestVariablesJsonAdapter(moshi: Moshi) :
        JsonAdapter<UpdateMarketingPreferencesMutationRequestVariables>() {
 /**
  * Only one name is listed, so selectName returns 0 for it and -1 for anything else.
  */
 private val options: JsonReader.Options = JsonReader.Options.of("updateMarketingPreferences")

 private val updateMarketingPreferencesInputAdapter: JsonAdapter<UpdateMarketingPreferencesInput>
      = moshi.adapter(UpdateMarketingPreferencesInput::class.java, emptySet(),
      "updateMarketingPreferences")

 override fun toString(): String = buildString(72) {
    append("GeneratedJsonAdapter(").append("UpdateMarketingPreferencesMutationRequestVariables").append(')')
  }

 override fun fromJson(reader: JsonReader): UpdateMarketingPreferencesMutationRequestVariables {
    var updateMarketingPreferences: UpdateMarketingPreferencesInput? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null value for the key throws at once with unexpectedNull.
        0 -> updateMarketingPreferences = updateMarketingPreferencesInputAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("updateMarketingPreferences", "updateMarketingPreferences",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys such as {"other":1} are skipped completely, so extra fields in the input
          // never cause a failure.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key never appeared, for example {}, the field is still null here and missingProperty
    // is thrown.
    return UpdateMarketingPreferencesMutationRequestVariables(
        updateMarketingPreferences = updateMarketingPreferences ?: throw
            Util.missingProperty("updateMarketingPreferences", "updateMarketingPreferences", reader)
    )
  }

 override
  fun toJson(writer: JsonWriter, value_: UpdateMarketingPreferencesMutationRequestVariables?) {
    // Null is rejected because the generated adapter writes only non-null objects; use nullSafe
    // for nullable values.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("updateMarketingPreferences")
    updateMarketingPreferencesInputAdapter.toJson(writer,
        value_.updateMarketingPreferences)
    writer.endObject()
  }
}
