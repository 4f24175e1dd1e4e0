/*
 * Reads and writes DeviceInfo as a JSON object whose only known field is platformId, using Moshi's
 * streaming reader and writer.
 */
package com.jalnovo.sdk.internal.telemetry.dust.edge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class DeviceInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DeviceInfo>() {
  /**
   * selectName matches keys against this list by index, so platformId comes back as 0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("platformId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "platformId")

  override fun toString(): String = buildString(32) {
    append("GeneratedJsonAdapter(").append("DeviceInfo").append(')')
  }

  override fun fromJson(reader: JsonReader): DeviceInfo {
    var platformId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> platformId = nullableStringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DeviceInfo(
        platformId = platformId
    )
  }

  override fun toJson(writer: JsonWriter, value_: DeviceInfo?) {
    if (value_ == null) {
      // A null DeviceInfo is refused here; callers needing null must use the nullSafe wrapper.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The name is always written; a null id is handed to the nullable string adapter.
    writer.name("platformId")
    nullableStringAdapter.toJson(writer, value_.platformId)
    writer.endObject()
  }
}
