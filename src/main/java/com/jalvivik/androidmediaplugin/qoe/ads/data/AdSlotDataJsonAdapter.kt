/*
 * Converts between a JSON object holding adMediaId, slotNumber and plannedLength and an
 * AdSlotData, using Moshi. fromJson records in a bit mask which of the three names it has read. If
 * all three appear, it calls the plain constructor. Otherwise it passes the mask to the defaults
 * constructor, which it finds by reflection and caches in constructorRef. toJson always writes all
 * three names in that fixed order.
 */
package com.jalvivik.androidmediaplugin.qoe.ads.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class AdSlotDataJsonAdapter(moshi: Moshi) : JsonAdapter<AdSlotData>() {
  /**
   * The position of each name in this list is the case number that selectName returns in fromJson;
   * a name not listed gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("adMediaId", "slotNumber",
      "plannedLength")

  private val adMediaIdAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "adMediaId")

  /**
   * This one Int adapter serves both slotNumber and plannedLength.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "slotNumber")

  /**
   * Set the first time an object is missing a name; two threads racing here only repeat the same
   * lookup.
   */
  @Volatile
  private var constructorRef: Constructor<AdSlotData>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("AdSlotData").append(')') }

  override fun fromJson(reader: JsonReader): AdSlotData {
    var adMediaId: String? = null
    // The 0 is a placeholder that is passed on when the name is absent; the mask bit left set
    // tells the constructor to use the default value instead.
    var slotNumber: Int? = 0
    var plannedLength: Int? = 0
    // Starts with every bit set; reading a name clears its own bit (0x1, 0x2 or 0x4).
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          adMediaId = adMediaIdAdapter.fromJson(reader)
          if (adMediaId == null) {
            throw Util.unexpectedNull("adMediaId", "adMediaId", reader)
          }
          mask = mask and 0x1.inv()
        }
        1 -> {
          slotNumber = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slotNumber",
              "slotNumber", reader)
          mask = mask and 0x2.inv()
        }
        2 -> {
          plannedLength = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("plannedLength",
              "plannedLength", reader)
          mask = mask and 0x4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reading all three names clears exactly the low three bits. For example, if plannedLength is
    // absent the mask is 0xfffffffc, so the reflective path runs with bit 0x4 still set.
    if (mask == 0xfffffff8.toInt()) {
      return AdSlotData(
        adMediaId = adMediaId as String,
        slotNumber = slotNumber as Int,
        plannedLength = plannedLength as Int
      )
    }
    // Reflectively invoke the synthetic defaults constructor.
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<AdSlotData> =
        this.constructorRef ?: AdSlotData::class.java.getDeclaredConstructor(
        String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
    return localConstructor.newInstance(
        adMediaId,
        slotNumber as Int,
        plannedLength as Int,
        mask,
        null
    )
  }

  /**
   * A null value throws here instead of being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: AdSlotData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("adMediaId")
    adMediaIdAdapter.toJson(writer, value_.adMediaId)
    writer.name("slotNumber")
    intAdapter.toJson(writer, value_.slotNumber)
    writer.name("plannedLength")
    intAdapter.toJson(writer, value_.plannedLength)
    writer.endObject()
  }
}
