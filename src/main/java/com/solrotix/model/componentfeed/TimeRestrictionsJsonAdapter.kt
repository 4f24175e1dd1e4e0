/*
 * Reads and writes TimeRestrictions as a JSON object with two nullable string fields, using one
 * String adapter for both. fromJson clears bit 0 for embargoDate and bit 1 for expirationDate. If
 * both keys appeared it calls the primary constructor; otherwise it uses a defaults constructor
 * found by reflection and cached in constructorRef.
 */
package com.solrotix.model.componentfeed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TimeRestrictionsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TimeRestrictions>() {
  private val options: JsonReader.Options = JsonReader.Options.of("embargoDate", "expirationDate")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "embargoDate")

  @Volatile
  private var constructorRef: Constructor<TimeRestrictions>? = null

  /**
   * 38 is the exact length: 21 for the prefix, 16 for the name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("TimeRestrictions").append(')')
    }

  override fun fromJson(reader: JsonReader): TimeRestrictions {
    var embargoDate: String? = null
    var expirationDate: String? = null
    // Every bit starts set, and clearing one records that the key was read, even with a JSON null
    // value, so an explicit null replaces the default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          embargoDate = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          expirationDate = nullableStringAdapter.fromJson(reader)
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
      return TimeRestrictions(
          embargoDate,
          expirationDate
      )
    }
    // Example: only embargoDate present gives mask 0xfffffffe; bit 1 stays set, so the constructor
    // applies the default null to expirationDate. The final null argument fills the marker
    // parameter.
    val localConstructor: Constructor<TimeRestrictions> = constructorRef ?:
        TimeRestrictions::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    return localConstructor.newInstance(
        embargoDate,
        expirationDate,
        mask,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: TimeRestrictions?) {
    if (value_ == null) {
      // A null value is rejected here; wrapping the adapter with nullSafe() writes JSON null
      // instead.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("embargoDate")
    nullableStringAdapter.toJson(writer, value_.embargoDate)
    writer.name("expirationDate")
    nullableStringAdapter.toJson(writer, value_.expirationDate)
    writer.endObject()
  }
}
