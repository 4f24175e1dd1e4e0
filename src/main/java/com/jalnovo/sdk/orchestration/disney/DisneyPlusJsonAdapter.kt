/*
 * Converts DisneyPlus to and from a JSON object with one optional key, communicationSettings. The
 * nested value is handed to an adapter fetched from Moshi at construction. Reading matches each
 * key against a prebuilt name table and skips unknown keys. Writing emits the name before passing
 * the possibly null value to that delegate.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * A Moshi JSON adapter for serializing and deserializing instances of [DisneyPlus] to a JSON.
 */
public class DisneyPlusJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DisneyPlus>() {
  /**
   * The position of each name is the index that fromJson's when branches match on, so
   * communicationSettings is 0.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("communicationSettings")

  private val nullableCommunicationSettingsAdapter: JsonAdapter<CommunicationSettings?> =
      moshi.adapter(CommunicationSettings::class.java, emptySet(), "communicationSettings")

  public override fun toString(): String = "GeneratedJsonAdapter(DisneyPlus)"

  /**
   * A missing key and an explicit JSON null both leave result0 null, so an empty object {} yields
   * DisneyPlus(null).
   */
  public override fun fromJson(reader: JsonReader): DisneyPlus {
    var result0: CommunicationSettings? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> result0 = nullableCommunicationSettingsAdapter.fromJson(reader)
        else -> continue
      }
    }
    reader.endObject()

    return DisneyPlus(result0)
  }

  public override fun toJson(writer: JsonWriter, value_: DisneyPlus?) {
    // Null input is rejected here rather than written as JSON null, and callers that need null
    // output wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("communicationSettings")
    nullableCommunicationSettingsAdapter.toJson(writer, value_.communicationSettings)
    writer.endObject()
  }
}
