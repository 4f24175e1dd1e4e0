/*
 * Converts Overrides, whose single field is gameDetails, to and from JSON with Moshi. fromJson
 * clears bit 0 of mask0 when the key appears, and that bit chooses between the plain constructor
 * and the cached reflective defaults constructor.
 */
package com.solrotix.model.componentfeed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class OverridesJsonAdapter(moshi: Moshi) : JsonAdapter<Overrides>() {
  private val options: JsonReader.Options = JsonReader.Options.of("gameDetails")

  private val nullableGameDetailsAdapter: JsonAdapter<GameDetails?> =
      moshi.adapter(GameDetails::class.java, emptySet(), "gameDetails")

  @Volatile
  private var constructorRef: Constructor<Overrides>? = null

  /**
   * Capacity 31 is 21 for the prefix, 9 for the class name and 1 for the bracket.
   */
  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("Overrides").append(')') }

  public override fun fromJson(reader: JsonReader): Overrides {
    var gameDetails: GameDetails? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          gameDetails = nullableGameDetailsAdapter.fromJson(reader)
          // An explicit JSON null also clears the bit, so null is passed on rather than replaced
          // by the default.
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
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      Overrides(
          gameDetails = gameDetails
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<Overrides> = this.constructorRef ?:
          Overrides::class.java.getDeclaredConstructor(GameDetails::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The arguments are the field, the mask that tells the constructor which parameters to
      // default, and null for the marker parameter.
      localConstructor.newInstance(
          gameDetails,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: Overrides?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("gameDetails")
    nullableGameDetailsAdapter.toJson(writer, value_.gameDetails)
    writer.endObject()
  }
}
