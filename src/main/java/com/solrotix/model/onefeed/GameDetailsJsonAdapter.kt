/*
 * Reads and writes GameDetails as a JSON object holding an optional "buttons" list, with
 * List<Button> parsing handled by a Moshi adapter. Each fromJson pass collects the value and a
 * presence mask, then calls a cached reflective constructor that fills in defaults for absent
 * keys. toJson mirrors this by always naming "buttons" and delegating the value.
 */
package com.solrotix.model.onefeed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@OptIn(ExperimentalStdlibApi::class)
class GameDetailsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GameDetails>() {
  private val options: JsonReader.Options = JsonReader.Options.of("buttons")

  private val buttonsAdapter: JsonAdapter<List<Button>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      Button::class.java), emptySet(), "buttons")

  @Volatile
  private var constructorRef: Constructor<GameDetails>? = null

  /**
   * Capacity 33 is exactly the length of "GeneratedJsonAdapter(GameDetails)".
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("GameDetails").append(')') }

  override fun fromJson(reader: JsonReader): GameDetails {
    var buttons: List<Button>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the name's index in options, so 0 means "buttons" and -1 means any other
      // name, whose whole value is skipped.
      when (reader.selectName(options)) {
        0 -> {
          buttons = buttonsAdapter.fromJson(reader)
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
    // A local copy is read once from the volatile field. A null triggers the lookup, and storing
    // the result lets later calls skip it.
    var constructorRef = constructorRef
    if (constructorRef == null) {
      constructorRef = GameDetails::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = constructorRef
    }
    return constructorRef!!.newInstance(
      buttons,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value: GameDetails?) {
    // Only non-null values are accepted here, so callers with nullable data must use a nullSafe
    // wrapper.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("buttons")
    buttonsAdapter.toJson(writer, value.buttons)
    writer.endObject()
  }
}
