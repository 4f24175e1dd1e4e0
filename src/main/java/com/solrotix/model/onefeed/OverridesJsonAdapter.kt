/*
 * Converts Overrides to and from a JSON object with the single key gameDetails, delegating the
 * value to a GameDetails adapter from Moshi. fromJson skips unknown keys and tracks in a one-bit
 * mask whether gameDetails appeared, then calls the cached default-argument constructor.
 */
package com.solrotix.model.onefeed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class OverridesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Overrides>() {
  private val options: JsonReader.Options = JsonReader.Options.of("gameDetails")

  private val nullableGameDetailsAdapter: JsonAdapter<GameDetails?> =
      moshi.adapter(GameDetails::class.java, emptySet(), "gameDetails")

  @Volatile
  private var constructorRef: Constructor<Overrides>? = null

  /**
   * 21 prefix characters plus 9 for Overrides plus 1 for the parenthesis give a capacity of 31.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("Overrides").append(')') }

  override fun fromJson(reader: JsonReader): Overrides? {
    var gameDetails: GameDetails? = null
    // If gameDetails is absent, the mask stays -1 and the constructor uses the null default. If it
    // is present, even as JSON null, the mask becomes -2 and the value read is used.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          gameDetails = nullableGameDetailsAdapter.fromJson(reader)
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
    val localConstructor: Constructor<Overrides> = this.constructorRef ?:
        Overrides::class.java.getDeclaredConstructor(GameDetails::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(gameDetails, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: Overrides?) {
    // Nullable values must go through nullSafe(), which handles null before this adapter is
    // reached.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("gameDetails")
    nullableGameDetailsAdapter.toJson(writer, value.gameDetails)
    writer.endObject()
  }
}
