/*
 * Reads and writes DisneyPlusMarketingPreferencesInput as a JSON object with one required boolean,
 * subscribed. fromJson collects the value into a nullable local while it scans keys. After the
 * object closes, it checks that the key was seen. An explicit null and an absent key therefore
 * both fail with a Moshi exception. toJson writes the flag through the boolean adapter obtained
 * from Moshi at construction.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * A Moshi JSON adapter for serializing and deserializing instances of [DisneyPlusMarketingPreferencesInput] to a JSON.
 */
public class DisneyPlusMarketingPreferencesInputJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DisneyPlusMarketingPreferencesInput>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("subscribed")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "subscribed")

  public override fun toString(): String = "GeneratedJsonAdapter(DisneyPlusMarketingPreferencesInput)"

  public override fun fromJson(reader: JsonReader): DisneyPlusMarketingPreferencesInput {
    // The nullable holder separates "not seen yet" from a real false value.
    var result0: Boolean? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for subscribed fails at once with unexpectedNull, before the
          // rest of the object is read.
          result0 = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subscribed",
              "subscribed", reader)
        }
        else -> continue
      }
    }
    reader.endObject()

    // This is reached only when the key never appeared, for example with input {} or {"other":1}.
    if (result0 == null) {
      throw Util.missingProperty("subscribed", "subscribed", reader)
    }

    return DisneyPlusMarketingPreferencesInput(result0)
  }

  public override fun toJson(writer: JsonWriter, value_: DisneyPlusMarketingPreferencesInput?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("subscribed")
    booleanAdapter.toJson(writer, value_.subscribed)
    writer.endObject()
  }
}
