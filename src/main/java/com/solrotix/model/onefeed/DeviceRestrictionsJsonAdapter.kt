/*
 * Moshi adapter for DeviceRestrictions that keeps the Kotlin default parameters. fromJson reads
 * the two known keys and clears one bit of a mask for each key it sees. It passes that mask to the
 * synthetic defaults constructor, so any key missing from the JSON takes its declared default.
 * That constructor is found by reflection once and then cached.
 */
package com.solrotix.model.onefeed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class DeviceRestrictionsJsonAdapter(moshi: Moshi) : JsonAdapter<DeviceRestrictions>() {
  private val options: JsonReader.Options = JsonReader.Options.of("devices", "type")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "devices")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  @Volatile
  private var constructorRef: Constructor<DeviceRestrictions>? = null

  override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(").append("DeviceRestrictions").append(')') }

  override fun fromJson(reader: JsonReader): DeviceRestrictions {
    var devices: List<String>? = null
    var type: String? = null

    reader.beginObject()
    // Starts with all bits set, meaning every parameter uses its default; bit 0 is devices and bit
    // 1 is type. For example, JSON with only "type" gives -1 and not 2 = -3, so devices keeps its
    // default.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          devices = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val localConstructor = constructorRef
        ?: DeviceRestrictions::class.java.getDeclaredConstructor(List::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    return localConstructor.newInstance(
        devices,
        type,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: DeviceRestrictions?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("devices")
    nullableListOfStringAdapter.toJson(writer, value.devices)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.endObject()
  }
}
