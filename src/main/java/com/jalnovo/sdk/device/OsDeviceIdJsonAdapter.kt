/*
 * Reads and writes OsDeviceId as a JSON object with two required keys, identifier and type.
 * fromJson gathers both into local nullables, skips any other key, and builds the value after the
 * object closes; toJson writes both keys in that order. The type value goes through whatever
 * adapter the given Moshi supplies for OsDeviceIdType.
 */
package com.jalnovo.sdk.device

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OsDeviceIdJsonAdapter(moshi: Moshi) : JsonAdapter<OsDeviceId>() {
  /**
   * Positions 0 and 1 match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("identifier", "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "identifier")

  private val osDeviceIdTypeAdapter: JsonAdapter<OsDeviceIdType> =
      moshi.adapter(OsDeviceIdType::class.java, emptySet(), "type")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("OsDeviceId").append(')')
      }

  /**
   * An explicit null for either key throws at once, while a missing key throws only after
   * endObject. A repeated key overwrites the earlier value.
   */
  override fun fromJson(reader: JsonReader): OsDeviceId {
    var identifier: String? = null
    var type: OsDeviceIdType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> identifier = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("identifier",
            "identifier", reader)
        1 -> type = osDeviceIdTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"identifier":"a"} leaves type null, so missingProperty is thrown for type.
    return OsDeviceId(
        identifier = identifier ?: throw Util.missingProperty("identifier", "identifier", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader)
        )
  }

  /**
   * Null is rejected rather than written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: OsDeviceId?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("identifier")
    stringAdapter.toJson(writer, value_.identifier)
    writer.name("type")
    osDeviceIdTypeAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
