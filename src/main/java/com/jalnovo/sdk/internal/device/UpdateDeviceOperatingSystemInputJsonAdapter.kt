/*
 * Converts UpdateDeviceOperatingSystemInput to and from a JSON object with Moshi. Each field is
 * handled by an adapter that is looked up once from the Moshi instance when the adapter is built.
 * fromJson gathers values into locals in whatever key order the input uses, then checks the two
 * required strings before building the object. toJson writes all five keys in a fixed order.
 */
package com.jalnovo.sdk.internal.device

import com.jalnovo.sdk.device.OsDeviceId
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class UpdateDeviceOperatingSystemInputJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateDeviceOperatingSystemInput>() {
  /**
   * The position of each name is the index selectName returns, so this order must match the when
   * branches in fromJson: brand is 0 and preloadAttributes is 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("brand", "operatingSystem",
      "operatingSystemVersion", "osDeviceIds", "preloadAttributes")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "brand")

  /**
   * This non-null String adapter is shared by both required fields, operatingSystem and
   * operatingSystemVersion.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "operatingSystem")

  private val nullableListOfOsDeviceIdAdapter: JsonAdapter<List<OsDeviceId>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OsDeviceId::class.java), emptySet(),
      "osDeviceIds")

  private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
      emptySet(), "preloadAttributes")

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("UpdateDeviceOperatingSystemInput").append(')')
  }

  /**
   * If a key appears twice in the input, the later value wins, because each branch simply
   * reassigns its local.
   */
  override fun fromJson(reader: JsonReader): UpdateDeviceOperatingSystemInput {
      var brand: String? = null
      var operatingSystem: String? = null
      var operatingSystemVersion: String? = null
      var osDeviceIds: List<OsDeviceId>? = null
      var preloadAttributes: Map<String, Any>? = null

      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> brand = nullableStringAdapter.fromJson(reader)
          // An explicit JSON null for a required field fails here, while a key that is missing
          // altogether is only caught after the loop.
          1 -> operatingSystem = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("operatingSystem", "operatingSystem", reader)
          2 -> operatingSystemVersion = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("operatingSystemVersion", "operatingSystemVersion", reader)
          3 -> osDeviceIds = nullableListOfOsDeviceIdAdapter.fromJson(reader)
          4 -> preloadAttributes = nullableMapOfStringAnyAdapter.fromJson(reader)
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }

      }
      reader.endObject()
      // An absent required field throws missingProperty here. Nullable fields that never appeared
      // stay null; for example, {"operatingSystem":"a","operatingSystemVersion":"1"} yields null
      // brand, osDeviceIds and preloadAttributes.
      return UpdateDeviceOperatingSystemInput(
        operatingSystem = operatingSystem ?: throw Util.missingProperty("operatingSystem",
            "operatingSystem", reader),
        operatingSystemVersion = operatingSystemVersion ?: throw
            Util.missingProperty("operatingSystemVersion", "operatingSystemVersion", reader),
        brand = brand,
        osDeviceIds = osDeviceIds,
        preloadAttributes = preloadAttributes
      )
  }

  /**
   * Writes every property, null ones included, under the same names fromJson reads. Whether a null
   * value actually appears in the output is decided by the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: UpdateDeviceOperatingSystemInput?) {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }

      writer.beginObject()
      writer.name("brand")
      nullableStringAdapter.toJson(writer, value_.brand)

      writer.name("operatingSystem")
      stringAdapter.toJson(writer, value_.operatingSystem)

      writer.name("operatingSystemVersion")
      stringAdapter.toJson(writer, value_.operatingSystemVersion)

      writer.name("osDeviceIds")
      nullableListOfOsDeviceIdAdapter.toJson(writer, value_.osDeviceIds)

      writer.name("preloadAttributes")
      nullableMapOfStringAnyAdapter.toJson(writer, value_.preloadAttributes)

      writer.endObject()
  }
}
