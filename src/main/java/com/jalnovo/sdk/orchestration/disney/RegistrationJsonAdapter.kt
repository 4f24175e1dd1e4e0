/*
 * Converts Registration to and from a JSON object whose only known key is geoIp, read and written
 * through the GeoIp adapter from Moshi. Any other key is skipped on read. A missing or null geoIp
 * gives a Registration with a null geoIp.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RegistrationJsonAdapter(moshi: Moshi) : JsonAdapter<Registration>() {

  private val options: JsonReader.Options = JsonReader.Options.of("geoIp")

  private val nullableGeoIpAdapter: JsonAdapter<GeoIp?> = moshi.adapter(GeoIp::class.java,
      emptySet(), "geoIp")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("Registration").append(')')
      }

  override fun fromJson(reader: JsonReader): Registration {
    var geoIp: GeoIp? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated geoIp key overwrites the earlier value.
        0 -> geoIp = nullableGeoIpAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Registration(
        geoIp = geoIp
    )
  }

  /**
   * Writes the single geoIp name even when the value is null. A null Registration itself throws.
   */
  override fun toJson(writer: JsonWriter, value_: Registration?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("geoIp")
    nullableGeoIpAdapter.toJson(writer, value_.geoIp)
    writer.endObject()
  }
}
