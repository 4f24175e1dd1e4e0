/*
 * Maps a seven-key JSON object to Tracking and back, using a shared String adapter for six
 * properties and a boxed Boolean adapter for isPersonalized. fromJson tracks which keys appeared
 * in mask0, one bit per constructor parameter in declaration order. When all seven appeared it
 * calls the constructor directly; otherwise it looks up and caches the default-argument
 * constructor and passes it the mask. toJson writes all seven names in that same order.
 */
package com.solrotix.model.componentfeed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class TrackingJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Tracking>() {
  private val options: JsonReader.Options = JsonReader.Options.of("byline", "isPersonalized",
      "teamName", "coverageType", "leagueName", "sportName", "trackingName")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "byline")

  /**
   * javaObjectType gives the boxed Boolean, matching the nullable Boolean? property.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isPersonalized")

  @Volatile
  private var constructorRef: Constructor<Tracking>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Tracking").append(')')
    }

  override fun fromJson(reader: JsonReader): Tracking {
    var byline: String? = null
    var isPersonalized: Boolean? = null
    var teamName: String? = null
    var coverageType: String? = null
    var leagueName: String? = null
    var sportName: String? = null
    var trackingName: String? = null
    // Each branch below ANDs the mask with a value that has one zero bit: 0xfffffffe clears bit 0
    // for byline, 0xfffffffd clears bit 1, and so on up to 0xffffffbf, which clears bit 6 for
    // trackingName.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          byline = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          isPersonalized = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          teamName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          coverageType = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          leagueName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          sportName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          trackingName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -128 is -1 with bits 0 to 6 cleared. For example, JSON with only "teamName" and "sportName"
    // clears bits 2 and 5, leaving mask0 at -1 - 4 - 32 = -37, so the else branch runs and the
    // other five properties take their defaults.
    if (mask0 == -128) {
      @Suppress("UNCHECKED_CAST")
      return Tracking(
        byline = byline,
        isPersonalized = isPersonalized,
        teamName = teamName,
        coverageType = coverageType,
        leagueName = leagueName,
        sportName = sportName,
        trackingName = trackingName
      )
    } else {
      // Parameter types must mirror Tracking's constructor exactly, with Boolean boxed, followed
      // by the int mask and the marker. A mismatch makes getDeclaredConstructor throw
      // NoSuchMethodException on the first object that lacks a key.
      val localConstructor: Constructor<Tracking> = this.constructorRef ?:
          Tracking::class.java.getDeclaredConstructor(String::class.java, Boolean::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the marker parameter; mask0 tells the constructor which arguments
      // to replace with defaults.
      return localConstructor.newInstance(
        byline,
        isPersonalized,
        teamName,
        coverageType,
        leagueName,
        sportName,
        trackingName,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: Tracking?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Names are written in the same order as the options list, so output and input key order stay
    // aligned.
    writer.beginObject()
    writer.name("byline")
    stringAdapter.toJson(writer, value.`byline`)
    writer.name("isPersonalized")
    booleanAdapter.toJson(writer, value.isPersonalized)
    writer.name("teamName")
    stringAdapter.toJson(writer, value.teamName)
    writer.name("coverageType")
    stringAdapter.toJson(writer, value.coverageType)
    writer.name("leagueName")
    stringAdapter.toJson(writer, value.leagueName)
    writer.name("sportName")
    stringAdapter.toJson(writer, value.sportName)
    writer.name("trackingName")
    stringAdapter.toJson(writer, value.trackingName)
    writer.endObject()
  }
}
