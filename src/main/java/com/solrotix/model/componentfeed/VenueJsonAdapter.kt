/*
 * Serializes Venue to a JSON object with location and name strings and parses it back, using one
 * nullable String adapter for both. fromJson clears bit 0 for location and bit 1 for name. If both
 * were present it uses the primary constructor; otherwise it passes the mask to a defaults
 * constructor found by reflection and cached in constructorRef.
 */
package com.solrotix.model.componentfeed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VenueJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Venue>() {
  private val options: JsonReader.Options = JsonReader.Options.of("location", "name")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "location")

  @Volatile
  private var constructorRef: Constructor<Venue>? = null

  /**
   * 27 is the exact length: 21 for the prefix, 5 for the name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Venue").append(')')
    }

  override fun fromJson(reader: JsonReader): Venue {
    var location: String? = null
    var name: String? = null
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, and an unmatched key (-1) has both its name
      // and its value skipped.
      when (reader.selectName(options)) {
        0 -> {
          location = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every defaulted property was read, so the primary constructor can be used directly
    if (mask == 0xfffffffc.toInt()) {
      return Venue(
          location,
          name
      )
    }
    val localConstructor: Constructor<Venue> = constructorRef ?:
        Venue::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    return localConstructor.newInstance(
        location,
        name,
        mask,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: Venue?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("location")
    nullableStringAdapter.toJson(writer, value_.location)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
