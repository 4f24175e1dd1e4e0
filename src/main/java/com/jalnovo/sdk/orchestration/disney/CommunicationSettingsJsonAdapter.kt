/*
 * Maps CommunicationSettings to and from a JSON object with an optional email key, which is
 * handled by the Email adapter from Moshi. Unknown keys are skipped when reading, and a null
 * wrapper cannot be written.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class CommunicationSettingsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CommunicationSettings>() {
  private val options: JsonReader.Options = JsonReader.Options.of("email")

  private val nullableEmailAdapter: JsonAdapter<Email?> = moshi.adapter(Email::class.java,
      emptySet(), "email")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("CommunicationSettings").append(')')
      }

  override fun fromJson(reader: JsonReader): CommunicationSettings {
    var email: Email? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // There is no null check here, so an explicit null and an absent key both leave email
          // null.
          email = nullableEmailAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CommunicationSettings(
        email = email
    )
  }

  override fun toJson(writer: JsonWriter, value_: CommunicationSettings?) {
    // Only the wrapper itself must be non-null; a null email is handed on to the Email adapter
    // unchanged.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    nullableEmailAdapter.toJson(writer, value_.email)
    writer.endObject()
  }
}
