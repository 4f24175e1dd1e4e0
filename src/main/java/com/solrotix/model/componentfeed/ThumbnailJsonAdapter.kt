/*
 * Converts Thumbnail values to and from JSON objects with Moshi, using one shared nullable String
 * adapter for the four string fields and a List<Crop> adapter for crops. fromJson matches keys by
 * their position in options, skips unknown keys, and records in a bitmask which of crops and ratio
 * appeared. If both appeared it calls the primary constructor; otherwise it calls a defaults
 * constructor found by reflection and cached in constructorRef. toJson writes all five names in a
 * fixed order.
 */
package com.solrotix.model.componentfeed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ThumbnailJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Thumbnail>() {
  /**
   * The order here must match fromJson: selectName returns 0 for credit through 4 for ratio, and
   * -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("credit", "placeholder", "url",
      "crops", "ratio")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "credit")

  private val nullableListOfCropAdapter: JsonAdapter<List<Crop>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Crop::class.java), emptySet(),
      "crops")

  /**
   * Volatile, so a constructor found on one thread is seen by the others; if two threads race,
   * they only repeat the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Thumbnail>? = null

  /**
   * Capacity 31 is the exact length: 21 for the prefix, 9 for the name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("Thumbnail").append(')')
    }

  override fun fromJson(reader: JsonReader): Thumbnail {
    var credit: String? = null
    var placeholder: String? = null
    var url: String? = null
    var crops: List<Crop>? = null
    var ratio: String? = null
    // All bits start set, and a cleared bit records that the key was read, even when its value is
    // JSON null.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          credit = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          placeholder = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          url = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          crops = nullableListOfCropAdapter.fromJson(reader)
          // Clears bit 3 (value 8), the crops parameter position; ratio below clears bit 4 (value
          // 16).
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          ratio = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every defaulted property was read, so the primary constructor can be used directly
    if (mask == 0xffffffe7.toInt()) {
      return Thumbnail(
          credit,
          placeholder,
          url,
          crops,
          ratio
      )
    }
    val localConstructor: Constructor<Thumbnail> = constructorRef ?:
        Thumbnail::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, List::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    return localConstructor.newInstance(
        credit,
        placeholder,
        url,
        crops,
        ratio,
        mask,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: Thumbnail?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("credit")
    nullableStringAdapter.toJson(writer, value_.credit)
    writer.name("placeholder")
    nullableStringAdapter.toJson(writer, value_.placeholder)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("crops")
    nullableListOfCropAdapter.toJson(writer, value_.crops)
    writer.name("ratio")
    nullableStringAdapter.toJson(writer, value_.ratio)
    writer.endObject()
  }
}
