/*
 * Converts between a JSON object holding a single "updateMarketingPreferences" member and an
 * UpdateMarketingPreferencesResultWrapper. The member's value goes through Moshi's adapter for Any
 * in both directions. fromJson keeps that member and skips every other, then requires it to have
 * been present and non-null. toJson writes it back as a one-member object.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * @see UpdateMarketingPreferencesResultWrapper
 */
internal class UpdateMarketingPreferencesResultWrapperJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdateMarketingPreferencesResultWrapper>() {
  private val options: JsonReader.Options = JsonReader.Options.of("updateMarketingPreferences")

  /**
   * The value is untyped, so whatever JSON shape arrives is read in Moshi's default form, for
   * example an object becomes a Map and a number a Double.
   */
  private val anyAdapter = moshi.adapter<Any>(Any::class.java, setOf(), "updateMarketingPreferences")

  override fun toString(): String =
      "GeneratedJsonAdapter(" + "${UpdateMarketingPreferencesResultWrapper::class.java.simpleName})"

  override fun fromJson(reader: JsonReader): UpdateMarketingPreferencesResultWrapper {
    var updateMarketingPreferences: Any? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for the one listed name and -1 otherwise. On -1 the name is still
      // unread, so skipName must run before skipValue. A repeated key overwrites the earlier
      // value.
      when (reader.selectName(options)) {
        0 ->
            updateMarketingPreferences = anyAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("updateMarketingPreferences",
                "updateMarketingPreferences", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UpdateMarketingPreferencesResultWrapper(
        updateMarketingPreferences = updateMarketingPreferences ?:
            throw Util.missingProperty("updateMarketingPreferences", "updateMarketingPreferences", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UpdateMarketingPreferencesResultWrapper?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("updateMarketingPreferences")
    anyAdapter.toJson(writer, value_.updateMarketingPreferences)
    writer.endObject()
  }
}
