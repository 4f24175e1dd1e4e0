/*
 * Converts Venue objects to and from JSON objects that carry optional "location" and "name"
 * strings. fromJson matches each key by its position in options and records which keys appeared by
 * clearing bits in mask0. It then builds the Venue through the synthetic defaults constructor,
 * which it looks up by reflection once and caches in constructorRef. toJson writes both keys every
 * time, including null values.
 */
package com.solrotix.model.onefeed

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

  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Venue").append(')') }

  override fun fromJson(reader: JsonReader): Venue {
    var location: String? = null
    var name: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          location = nullableStringAdapter.fromJson(reader)
          // Bit 0 marks location as supplied, so an explicit JSON null still overrides the
          // default; for input holding only "name", mask0 ends as 0xfffffffd and location takes
          // its default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are consumed whole so the reader stays aligned for the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A race between threads can repeat this lookup, but each thread finds the same constructor,
    // so the cache stays consistent.
    val localConstructor = constructorRef ?:
        Venue::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    return localConstructor.newInstance(
      location,
      name,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value: Venue?) {
    if (value == null) {
      // The adapter itself rejects a null Venue.
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("location")
    nullableStringAdapter.toJson(writer, value.location)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.endObject()
  }
}
