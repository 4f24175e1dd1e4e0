/*
 * Converts DeviceJson to and from a four-key JSON object with Moshi. The three string fields share
 * one String adapter, and attributes goes to the adapter Moshi supplies for DeviceAttributes.
 * While reading, a bit mask records whether deviceFamily appeared, and that mask decides between
 * the plain constructor and a reflectively found defaults constructor, which is cached after its
 * first lookup.
 */
package com.jalnovo.sdk.internal.device

import com.jalnovo.sdk.device.DeviceAttributes
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class DeviceJsonJsonAdapter(moshi: Moshi) : JsonAdapter<DeviceJson>() {
  /**
   * The key order here fixes the indices that selectName returns in fromJson: 0 deviceFamily, 1
   * applicationRuntime, 2 deviceProfile, 3 attributes. Reordering these keys means the when
   * branches must change to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("deviceFamily",
      "applicationRuntime", "deviceProfile", "attributes")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "deviceFamily")

  private val deviceAttributesAdapter: JsonAdapter<DeviceAttributes> =
      moshi.adapter(DeviceAttributes::class.java, emptySet(), "attributes")

  /**
   * Holds the defaults constructor once it is found; volatile so other threads see the cached
   * value, and a race only repeats the reflective lookup.
   */
  @Volatile
  private var constructorRef: Constructor<DeviceJson>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("DeviceJson").append(')')
      }

  public override fun fromJson(reader: JsonReader): DeviceJson {
    reader.beginObject()

    var deviceFamily: String? = null
    var applicationRuntime: String? = null
    var deviceProfile: String? = null
    var attributes: DeviceAttributes? = null
    // Every bit starts set; bit 0 stands for deviceFamily and is cleared once that key is read, so
    // -1 means absent and -2 means present.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Keys not in options are skipped along with their values, so extra fields do not fail
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A key present with an explicit JSON null fails here at once, while an absent key is
          // only caught after the object ends.
          deviceFamily = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("deviceFamily",
              "deviceFamily", reader)
          // deviceFamily was read, so its default is not needed
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> applicationRuntime = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("applicationRuntime",
            "applicationRuntime", reader)
        2 -> deviceProfile = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("deviceProfile",
            "deviceProfile", reader)
        3 -> attributes = deviceAttributesAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("attributes",
            "attributes", reader)
      }
    }
    reader.endObject()
    // Example: when deviceFamily was read, mask0 is -1 and ~1 = -2, so the direct constructor runs
    // and the cast cannot meet null. When it was absent, mask0 stays -1 and the synthetic
    // constructor receives null for deviceFamily; the set bit 0 makes it use the declared default.
    // The other three parameters are required on both paths and raise missingProperty when absent.
    if (mask0 == 0x00000001.inv()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return DeviceJson(
          deviceFamily = deviceFamily as String,
          applicationRuntime = applicationRuntime ?: throw com.squareup.moshi.internal.Util.missingProperty("applicationRuntime", "applicationRuntime", reader),
          deviceProfile = deviceProfile ?: throw com.squareup.moshi.internal.Util.missingProperty("deviceProfile", "deviceProfile", reader),
          attributes = attributes ?: throw com.squareup.moshi.internal.Util.missingProperty("attributes", "attributes", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      return (this.constructorRef ?:
              DeviceJson::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, DeviceAttributes::class.java, Int::class.javaPrimitiveType,
              com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER)
                  .also { this.constructorRef = it }).newInstance(
              deviceFamily,
              applicationRuntime ?: throw com.squareup.moshi.internal.Util.missingProperty("applicationRuntime", "applicationRuntime", reader),
              deviceProfile ?: throw com.squareup.moshi.internal.Util.missingProperty("deviceProfile", "deviceProfile", reader),
              attributes ?: throw com.squareup.moshi.internal.Util.missingProperty("attributes", "attributes", reader),
              mask0,
              null
              ) }
  }

  /**
   * Writes every key in the order of options, including deviceFamily even when it held its
   * default.
   */
  public override fun toJson(writer: JsonWriter, value_: DeviceJson?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("deviceFamily")
    stringAdapter.toJson(writer, value_.deviceFamily)
    writer.name("applicationRuntime")
    stringAdapter.toJson(writer, value_.applicationRuntime)
    writer.name("deviceProfile")
    stringAdapter.toJson(writer, value_.deviceProfile)
    writer.name("attributes")
    deviceAttributesAdapter.toJson(writer, value_.attributes)
    writer.endObject()
  }
}
