/*
 * Converts Images to and from JSON objects with Moshi. fromJson matches each key against a fixed
 * name table and reads values through shared nullable String and Int adapters. It records in a
 * bitmask which properties appeared, then builds the object through the default-argument
 * constructor, which it finds by reflection once and caches. toJson writes all nine keys in a
 * fixed order.
 */
package com.solrotix.model.onefeed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ImagesJsonAdapter(moshi: Moshi) : JsonAdapter<Images>() {
  /**
   * Key order fixes the index that selectName returns, and each index must match a branch in
   * fromJson and a bit in mask0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("16:9", "1:1", "3:2", "5:2",
      "photoCredit", "standard", "imageURL", "height", "width")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "x16_9")

  /**
   * javaObjectType requests a boxed Integer, so a JSON null can be read as a null Int.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "height")

  @Volatile
  private var constructorRef: Constructor<Images>? = null

  @Suppress("DEPRECATION")
  override fun fromJson(reader: JsonReader): Images? {
    var x16_9: String? = null
    var x1_1: String? = null
    var x3_2: String? = null
    var x5_2: String? = null
    var photoCredit: String? = null
    var standard: String? = null
    var imageURL: String? = null
    var height: Int? = null
    var width: Int? = null
    // Each cleared bit marks a property read from JSON; set bits take the constructor default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's index in options, or -1 when the key is not listed.
      when (reader.selectName(options)) {
        0 -> {
          x16_9 = nullableStringAdapter.fromJson(reader)
          // Each branch clears its own bit: property n ANDs with 0xffffffff minus 2^n, so reading
          // only "16:9" and "width" leaves 0xfffffefe.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          x1_1 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          x3_2 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          x5_2 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          photoCredit = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          standard = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          imageURL = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          height = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          width = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and the value must be consumed so the reader lands on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // The signature is the nine property types, then a primitive int for the mask, then the marker
    // type that selects the synthetic defaults constructor.
    val localConstructor: Constructor<Images> = this.constructorRef
        ?: Images::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // Two threads may both miss the cache and look it up; each stores an equivalent
          // constructor.
          this.constructorRef = it
        }

    // mask0 goes in the mask slot and null in the marker slot; each set bit makes that parameter
    // take its default instead of the passed value.
    return localConstructor.newInstance(
        x16_9,
        x1_1,
        x3_2,
        x5_2,
        photoCredit,
        standard,
        imageURL,
        height,
        width,
        mask0,
        null
    )
  }

  /**
   * Keys are written in declaration order; null values go through the nullable adapters, so
   * whether they appear depends on the writer's null setting.
   */
  override fun toJson(writer: JsonWriter, value: Images?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("16:9")
    nullableStringAdapter.toJson(writer, value.x16_9)
    writer.name("1:1")
    nullableStringAdapter.toJson(writer, value.x1_1)
    writer.name("3:2")
    nullableStringAdapter.toJson(writer, value.x3_2)
    writer.name("5:2")
    nullableStringAdapter.toJson(writer, value.x5_2)
    writer.name("photoCredit")
    nullableStringAdapter.toJson(writer, value.photoCredit)
    writer.name("standard")
    nullableStringAdapter.toJson(writer, value.standard)
    writer.name("imageURL")
    nullableStringAdapter.toJson(writer, value.imageURL)
    writer.name("height")
    nullableIntAdapter.toJson(writer, value.height)
    writer.name("width")
    nullableIntAdapter.toJson(writer, value.width)
    writer.endObject()
  }

  override fun toString(): String {
    return (StringBuilder(28).append("GeneratedJsonAdapter(").append("Images").append(')').toString())
  }
}
