/*
 * Reads and writes AdStartupData as a JSON object with two required Int fields, startTimestamp and
 * requestDuration, which share one Int adapter. fromJson rejects a JSON null as soon as it reads
 * it, but reports an absent name only after the object ends. Unknown names are skipped together
 * with their values.
 */
package com.jalvivik.androidmediaplugin.qoe.ads.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AdStartupDataJsonAdapter(moshi: Moshi) : JsonAdapter<AdStartupData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("startTimestamp",
      "requestDuration")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "startTimestamp")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("AdStartupData").append(')') }

  override fun fromJson(reader: JsonReader): AdStartupData {
    // Null here means the name has not been seen yet; if a name appears twice, the later value
    // overwrites the earlier one.
    var startTimestamp: Int? = null
    var requestDuration: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> startTimestamp = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startTimestamp",
            "startTimestamp", reader)
        1 -> requestDuration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requestDuration",
            "requestDuration", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing field throws missingProperty; startTimestamp is checked first because arguments
    // are evaluated in order.
    return AdStartupData(
        startTimestamp = startTimestamp ?: throw Util.missingProperty("startTimestamp", "startTimestamp", reader),
        requestDuration = requestDuration ?: throw Util.missingProperty("requestDuration", "requestDuration", reader)
    )
  }

  /**
   * A null value throws; wrap the adapter with nullSafe to write nullable values.
   */
  override fun toJson(writer: JsonWriter, value_: AdStartupData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("startTimestamp")
    intAdapter.toJson(writer, value_.startTimestamp)
    writer.name("requestDuration")
    intAdapter.toJson(writer, value_.requestDuration)
    writer.endObject()
  }
}
