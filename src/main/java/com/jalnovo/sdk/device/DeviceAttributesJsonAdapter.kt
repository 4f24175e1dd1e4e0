/*
 * Converts DeviceAttributes to and from a JSON object with Moshi. The constructor asks the given
 * Moshi for one delegate adapter per value type, and both fromJson and toJson send each field
 * through those delegates. Reading collects keys in any order into local nullables and builds the
 * object only after the closing brace, so required fields are checked once the whole object is
 * read. Writing always emits the nine keys in one fixed order.
 */
package com.jalnovo.sdk.device

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DeviceAttributesJsonAdapter(moshi: Moshi) : JsonAdapter<DeviceAttributes>() {
  /**
   * Each name's position here is the case number selectName returns in fromJson, so reordering
   * this list means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("osDeviceIds", "manufacturer",
      "model", "operatingSystem", "operatingSystemVersion", "browserName", "browserVersion",
      "brand", "preloadAttributes")

  /**
   * Its null result is turned into an error for osDeviceIds in fromJson.
   */
  private val listOfOsDeviceIdAdapter: JsonAdapter<List<OsDeviceId>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OsDeviceId::class.java), emptySet(),
      "osDeviceIds")

  /**
   * One shared String delegate for manufacturer, model, browserName, browserVersion and brand; a
   * JSON null leaves the field null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "manufacturer")

  /**
   * Serves operatingSystem and operatingSystemVersion; fromJson turns a null from it into an
   * error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "operatingSystem")

  /**
   * The map itself may be null; its values are typed Any.
   */
  private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
      emptySet(), "preloadAttributes")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("DeviceAttributes").append(')')
      }

  /**
   * Required fields stay null until their key is read. An explicit JSON null throws at that key,
   * while a missing key throws only after the loop. A repeated key overwrites the earlier value,
   * so the last one wins.
   */
  override fun fromJson(reader: JsonReader): DeviceAttributes {
    var osDeviceIds: List<OsDeviceId>? = null
    var manufacturer: String? = null
    var model: String? = null
    var operatingSystem: String? = null
    var operatingSystemVersion: String? = null
    var browserName: String? = null
    var browserVersion: String? = null
    var brand: String? = null
    var preloadAttributes: Map<String, Any>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here fails at once instead of counting as absent.
        0 -> osDeviceIds = listOfOsDeviceIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("osDeviceIds",
            "osDeviceIds", reader)
        1 -> manufacturer = nullableStringAdapter.fromJson(reader)
        2 -> model = nullableStringAdapter.fromJson(reader)
        3 -> operatingSystem = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("operatingSystem",
            "operatingSystem", reader)
        4 -> operatingSystemVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("operatingSystemVersion",
            "operatingSystemVersion", reader)
        5 -> browserName = nullableStringAdapter.fromJson(reader)
        6 -> browserVersion = nullableStringAdapter.fromJson(reader)
        7 -> brand = nullableStringAdapter.fromJson(reader)
        8 -> preloadAttributes = nullableMapOfStringAnyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue drops the whole value, nested objects or arrays included, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    // The required-field checks below run only after the closing brace is consumed.
    reader.endObject()
    // Example: {"osDeviceIds":[],"operatingSystem":"x"} arrives here with operatingSystemVersion
    // still null, so missingProperty is thrown for it.
    return DeviceAttributes(
        osDeviceIds = osDeviceIds ?: throw Util.missingProperty("osDeviceIds", "osDeviceIds", reader),
        manufacturer = manufacturer,
        model = model,
        operatingSystem = operatingSystem ?: throw Util.missingProperty("operatingSystem", "operatingSystem",
            reader),
        operatingSystemVersion = operatingSystemVersion ?: throw Util.missingProperty("operatingSystemVersion",
            "operatingSystemVersion", reader),
        browserName = browserName,
        browserVersion = browserVersion,
        brand = brand,
        preloadAttributes = preloadAttributes
        )
  }

  /**
   * Null input is refused; to write null, the adapter must be wrapped with nullSafe(), as the
   * message says.
   */
  override fun toJson(writer: JsonWriter, value_: DeviceAttributes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("osDeviceIds")
    listOfOsDeviceIdAdapter.toJson(writer, value_.osDeviceIds)
    writer.name("manufacturer")
    nullableStringAdapter.toJson(writer, value_.manufacturer)
    writer.name("model")
    nullableStringAdapter.toJson(writer, value_.model)
    writer.name("operatingSystem")
    stringAdapter.toJson(writer, value_.operatingSystem)
    writer.name("operatingSystemVersion")
    stringAdapter.toJson(writer, value_.operatingSystemVersion)
    writer.name("browserName")
    nullableStringAdapter.toJson(writer, value_.browserName)
    writer.name("browserVersion")
    nullableStringAdapter.toJson(writer, value_.browserVersion)
    writer.name("brand")
    nullableStringAdapter.toJson(writer, value_.brand)
    writer.name("preloadAttributes")
    nullableMapOfStringAnyAdapter.toJson(writer, value_.preloadAttributes)
    writer.endObject()
  }
}
