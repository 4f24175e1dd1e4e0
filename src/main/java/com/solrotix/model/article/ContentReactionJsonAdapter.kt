/*
 * Converts ContentReaction to and from a JSON object with three string keys. fromJson records in a
 * bitmask which keys it actually read. When all three were read, it calls the primary constructor.
 * When any is missing, it calls Kotlin's synthetic defaults constructor through reflection and
 * caches that constructor for later calls.
 */
package com.solrotix.model.article

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ContentReactionJsonAdapter(moshi: Moshi) : JsonAdapter<ContentReaction>() {
  private val options: JsonReader.Options = JsonReader.Options.of("count", "image", "name")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "count")

  /**
   * Caches the reflective constructor across calls. If two threads race, both look up the same
   * constructor.
   */
  @Volatile
  private var constructorRef: Constructor<ContentReaction>? = null

  override fun fromJson(reader: JsonReader): ContentReaction {
    var count: String? = null
    var image: String? = null
    var name: String? = null
    // Starts with all bits set. Reading key i clears bit i, and a bit still set tells the defaults
    // constructor to use that parameter's default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          count = this.stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          image = this.stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          name = this.stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 means bits 0 to 2 are all cleared, so every key was read. With only name present,
    // the mask is 0xfffffffb, bits 0 and 1 stay set, and count and image take their defaults.
    return if (mask == 0xfffffff8.toInt()) {
      ContentReaction(
          count = count,
          image = image,
          name = name
      )
    } else {
      // The synthetic signature is the three String parameters, an int mask and a marker type that
      // sets it apart from the primary constructor.
      val localConstructor = this.constructorRef ?:  ContentReaction::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The marker argument is always passed as null; only its type matters for choosing the
      // constructor.
      localConstructor.newInstance(
          count,
          image,
          name,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: ContentReaction?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("count")
    this.stringAdapter.toJson(writer, value.count)
    writer.name("image")
    this.stringAdapter.toJson(writer, value.image)
    writer.name("name")
    this.stringAdapter.toJson(writer, value.name)
    writer.endObject()
  }

  /**
   * 37 is 21 for GeneratedJsonAdapter(, 15 for ContentReaction and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ContentReaction").append(')') }
}
