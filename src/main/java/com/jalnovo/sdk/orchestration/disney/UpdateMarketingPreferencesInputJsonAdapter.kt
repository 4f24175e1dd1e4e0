/*
 * Converts UpdateMarketingPreferencesInput to and from a JSON object with three required keys.
 * fromJson matches each key by its index in options, hands string values to one shared String
 * adapter and the nested object to its own adapter, and skips unknown keys. It builds the result
 * only after the object closes, so a missing key is reported then. toJson writes the keys in a
 * fixed order.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateMarketingPreferencesInputJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateMarketingPreferencesInput>() {
 /**
  * The index of each name here is the branch number in fromJson (0 email, 1 password, 2
  * marketingPreferences), so reordering this list changes which field gets which value.
  */
 private val options: JsonReader.Options = JsonReader.Options.of("email",
      "password",
      "marketingPreferences")

 /**
  * Both email and password are read and written through this one adapter.
  */
 private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

 private val updateMarketingPreferencesFieldInputAdapter: JsonAdapter<UpdateMarketingPreferencesFieldInput>
      = moshi.adapter(UpdateMarketingPreferencesFieldInput::class.java, emptySet(),
      "marketingPreferences")

 override fun toString(): String = buildString(53) {
    append("GeneratedJsonAdapter(").append("UpdateMarketingPreferencesInput").append(')')
  }

 override fun fromJson(reader: JsonReader): UpdateMarketingPreferencesInput {
    var email: String? = null
    var password: String? = null
    var marketingPreferences: UpdateMarketingPreferencesFieldInput? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails at once here, while an absent key is only caught after the
        // loop.
        0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)
        1 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
            "password", reader)
        2 -> marketingPreferences =
            updateMarketingPreferencesFieldInputAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("marketingPreferences", "marketingPreferences", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped as well, so the next hasNext call sees a name again.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"email":"a","password":"b"} reaches this point with marketingPreferences still
    // null and throws missingProperty for that key.
    return UpdateMarketingPreferencesInput(
        email = email ?: throw Util.missingProperty("email", "email", reader),
        password = password ?: throw Util.missingProperty("password", "password", reader),
        marketingPreferences = marketingPreferences ?: throw
            Util.missingProperty("marketingPreferences", "marketingPreferences", reader)
    )
  }

 override fun toJson(writer: JsonWriter, value_: UpdateMarketingPreferencesInput?) {
    // A null top-level value is rejected, so nullable values need the nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("password")
    stringAdapter.toJson(writer, value_.password)
    writer.name("marketingPreferences")
    updateMarketingPreferencesFieldInputAdapter.toJson(writer,
        value_.marketingPreferences)
    writer.endObject()
  }
}
