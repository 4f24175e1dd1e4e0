/*
 * Reads and writes EspnImagesItem as JSON with Moshi, using the keys 16:9, 1:1, 5:2, standard and
 * photoCredit for its five string properties. fromJson stores each value and clears the matching
 * bit of mask0. It builds the object directly when all five keys appeared, and otherwise through
 * the reflective default-argument constructor. Unknown keys are skipped, and toJson writes all
 * five keys in the same order.
 */
package com.melrolio.tcservice.articles.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class EspnImagesItemJsonAdapter(moshi: Moshi) : JsonAdapter<EspnImagesItem>() {
  /**
   * Positions 0–4 in this list correspond to the when branches and to mask bits 0–4, so all three
   * must be reordered together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("16:9", "1:1", "5:2",
      "standard", "photoCredit")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "x16_9")

  @Volatile
  private var constructorRef: Constructor<EspnImagesItem>? = null

  override fun fromJson(reader: JsonReader): EspnImagesItem {
    var x16_9: String? = null
    var x1_1: String? = null
    var x5_2: String? = null
    var standard: String? = null
    var photoCredit: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          x16_9 = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFE.toInt()
        }
        1 -> {
          x1_1 = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFD.toInt()
        }
        2 -> {
          x5_2 = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFB.toInt()
        }
        3 -> {
          standard = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFF7.toInt()
        }
        4 -> {
          photoCredit = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFEF.toInt()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFE0 is -1 with bits 0–4 cleared. Example: if only 1:1 and standard are present, mask0
    // = -1 & ~0x2 & ~0x8 = 0xFFFFFFF5, so the other three properties fall back to their defaults.
    if (mask0 == 0xFFFFFFE0.toInt()) {
      return EspnImagesItem(
          x16_9 = x16_9,
          x1_1 = x1_1,
          x5_2 = x5_2,
          standard = standard,
          photoCredit = photoCredit
      )
    } else {
      // The lookup runs only while constructorRef is still null; the result is cached for later
      // objects with missing keys.
      val localConstructor: Constructor<EspnImagesItem> = this.constructorRef ?:
          EspnImagesItem::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(x16_9, x1_1, x5_2, standard, photoCredit, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: EspnImagesItem?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("16:9")
    stringAdapter.toJson(writer, value.x16_9)
    writer.name("1:1")
    stringAdapter.toJson(writer, value.x1_1)
    writer.name("5:2")
    stringAdapter.toJson(writer, value.x5_2)
    writer.name("standard")
    stringAdapter.toJson(writer, value.standard)
    writer.name("photoCredit")
    stringAdapter.toJson(writer, value.photoCredit)
    writer.endObject()
  }

  /**
   * 36 is 21 characters for the prefix, plus 14 for the class name, plus 1 for the parenthesis.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("EspnImagesItem").append(')') }
}
