/*
 * Converts between TelemetryUrnCollection and a JSON object whose only recognised key is "urns",
 * using Moshi. fromJson hands the list value to a nested list adapter and records in a bitmask
 * whether the key arrived. With the key present it calls the primary constructor. Without it, it
 * calls a reflectively found default-argument constructor, cached in constructorRef, which fills
 * in the default. toJson always writes the "urns" key.
 */
package com.jalnovo.sdk.internal.configuration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TelemetryUrnCollectionJsonAdapter(moshi: Moshi) : JsonAdapter<TelemetryUrnCollection>() {
  private val options: JsonReader.Options = JsonReader.Options.of("urns")

  private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter<List<String>>(
      Types.newParameterizedType(List::class.java, String::class.java), emptySet<Annotation>(),
      "urns")

  @Volatile
  private var constructorRef: Constructor<TelemetryUrnCollection>? = null

  override fun toString(): String = "GeneratedJsonAdapter(TelemetryUrnCollection)"

  override fun fromJson(reader: JsonReader): TelemetryUrnCollection {
    var urns0: List<String>? = null
    // Starts with every bit set, and bit 0 is cleared once "urns" is read, so -2 means the key was
    // present and -1 means it was absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // selectName leaves an unmatched name unread, so both the name and its value must be
          // skipped.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          urns0 = listOfStringAdapter.fromJson(reader)
          // An explicit JSON null is rejected here; only an absent key falls back to the default.
          if (urns0 == null) {
            throw Util.unexpectedNull("urns", "urns", reader)
          }
          mask0 = mask0 and (1).inv()
        }
      }
    }
    reader.endObject()
    return if (mask0 == (-2)) {
      @Suppress("UNCHECKED_CAST") TelemetryUrnCollection(urns0 as List<String>)
    } else {
      // Bits still set in the mask mark absent properties, filled with defaults by the synthetic constructor.
      val localConstructor: Constructor<TelemetryUrnCollection> = this.constructorRef ?:
          TelemetryUrnCollection::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // With mask -1 the null urns0 is ignored, and the constructor applies the property's own
      // default.
      localConstructor.newInstance(urns0, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: TelemetryUrnCollection?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("urns")
    listOfStringAdapter.toJson(writer, value_.urns)
    writer.endObject()
  }
}
