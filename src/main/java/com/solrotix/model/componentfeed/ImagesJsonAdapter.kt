/*
 * Converts Images to and from JSON with Moshi, mapping keys such as 16:9 onto the x16_9 style
 * properties. fromJson walks the object once and matches each name against options by index. It
 * stores the value and clears that property's bit in a mask. When all nine keys were seen it calls
 * the constructor directly. Otherwise it uses the cached synthetic defaults constructor and passes
 * the mask, so missing properties take their defaults. toJson writes all nine names in a fixed
 * order.
 */
package com.solrotix.model.componentfeed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ImagesJsonAdapter(moshi: Moshi) : JsonAdapter<Images>() {
  /**
   * The order here fixes the indices selectName returns, so the when branches and the mask bits
   * must follow it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("16:9", "1:1", "3:2", "5:2",
      "photoCredit", "standard", "imageURL", "height", "width")

  /**
   * A single adapter decodes and encodes all seven string properties.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "x16_9")

  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "height")

  /**
   * Caches the defaults constructor after its first reflective lookup, and Volatile lets other
   * threads see the stored reference.
   */
  @Volatile
  private var constructorRef: Constructor<Images>? = null

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Images").append(')') }

  override fun fromJson(reader: JsonReader): Images {
    var x16_9: String? = null
    var x1_1: String? = null
    var x3_2: String? = null
    var x5_2: String? = null
    var photoCredit: String? = null
    var standard: String? = null
    var imageURL: String? = null
    var height: Int? = null
    var width: Int? = null

    // Starts with all bits set. Bit n is cleared when the key at options index n is read, even if
    // its value is null. A repeated key just overwrites the earlier value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          x16_9 = stringAdapter.fromJson(reader)
          mask0 = mask0 and (0x1.inv())
        }
        1 -> {
          x1_1 = stringAdapter.fromJson(reader)
          mask0 = mask0 and (0x2.inv())
        }
        2 -> {
          x3_2 = stringAdapter.fromJson(reader)
          mask0 = mask0 and (0x4.inv())
        }
        3 -> {
          x5_2 = stringAdapter.fromJson(reader)
          mask0 = mask0 and (0x8.inv())
        }
        4 -> {
          photoCredit = stringAdapter.fromJson(reader)
          mask0 = mask0 and (0x10.inv())
        }
        5 -> {
          standard = stringAdapter.fromJson(reader)
          mask0 = mask0 and (0x20.inv())
        }
        6 -> {
          imageURL = stringAdapter.fromJson(reader)
          mask0 = mask0 and (0x40.inv())
        }
        7 -> {
          height = integerAdapter.fromJson(reader)
          mask0 = mask0 and (0x80.inv())
        }
        8 -> {
          width = integerAdapter.fromJson(reader)
          mask0 = mask0 and (0x100.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When all nine low bits are cleared, every key was present, because -1 with bits 0 to 8
    // cleared is 0xfffffe00. Example: if only 16:9 and height are present, the mask is 0xffffff7e,
    // so the reflective path runs.
    return if (mask0 == 0xfffffe00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      Images(
          x16_9,
          x1_1,
          x3_2,
          x5_2,
          photoCredit,
          standard,
          imageURL,
          height,
          width
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<Images> = this.constructorRef ?:
          Images::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The arguments are the nine values, then the mask, whose set bits mark the properties to
      // default, then null for the marker parameter.
      localConstructor.newInstance(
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
  }

  /**
   * Every property is written even when it is null, and whether null entries appear in the output
   * depends on the writer's null setting.
   */
  override fun toJson(writer: JsonWriter, value_: Images?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("16:9")
    stringAdapter.toJson(writer, value_.x16_9)
    writer.name("1:1")
    stringAdapter.toJson(writer, value_.x1_1)
    writer.name("3:2")
    stringAdapter.toJson(writer, value_.x3_2)
    writer.name("5:2")
    stringAdapter.toJson(writer, value_.x5_2)
    writer.name("photoCredit")
    stringAdapter.toJson(writer, value_.photoCredit)
    writer.name("standard")
    stringAdapter.toJson(writer, value_.standard)
    writer.name("imageURL")
    stringAdapter.toJson(writer, value_.imageURL)
    writer.name("height")
    integerAdapter.toJson(writer, value_.height)
    writer.name("width")
    integerAdapter.toJson(writer, value_.width)
    writer.endObject()
  }
}
