/*
 * Converts between a JSON object and Source, reading and writing only the "href" key. fromJson
 * records in a bit mask whether "href" appeared. It then calls the plain constructor if it did, or
 * a cached reflective default-argument constructor if it did not. toJson rejects a null value.
 */
package com.solrotix.model.componentfeed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SourceJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Source>() {
  private val options: JsonReader.Options = JsonReader.Options.of("href")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "href")

  /**
   * Holds the default-argument constructor once it has been found. Concurrent first calls may each
   * look it up and store it, which only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Source>? = null

  /**
   * Capacity 28 is the exact length of "GeneratedJsonAdapter(Source)".
   */
  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Source").append(')')
    }

  override fun fromJson(reader: JsonReader): Source {
    var href: String? = null
    // All bits set means every parameter still takes its default; reading href clears bit 0,
    // giving -2.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          href = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == -2) {
      @Suppress("UNCHECKED_CAST")
      return Source(
        href = href
      )
    } else {
      // Reached only when href was absent, so bit 0 is still set and Source's own default is used;
      // the trailing null fills the marker parameter.
      val localConstructor: Constructor<Source> = this.constructorRef ?:
          Source::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
        href,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: Source?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("href")
    stringAdapter.toJson(writer, value.href)
    writer.endObject()
  }
}
