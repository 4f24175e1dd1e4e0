/*
 * Converts a Footer to and from a JSON object whose only known key is "buttons", handing the list
 * to a Moshi adapter for List<Button>. fromJson notes in a bit mask whether that key appeared,
 * then builds the Footer through a reflectively found constructor that is cached for later calls.
 * toJson writes the key back every time.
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
class FooterJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Footer>() {
  private val options: JsonReader.Options = JsonReader.Options.of("buttons")

  private val buttonsAdapter: JsonAdapter<List<Button>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      Button::class.java), emptySet(), "buttons")

  @Volatile
  private var constructorRef: Constructor<Footer>? = null

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Footer").append(')') }

  override fun fromJson(reader: JsonReader): Footer {
    var buttons: List<Button>? = null
    // All bits start set, and clearing bit 0 marks buttons as supplied, turning -1 into -2. A JSON
    // null still clears the bit, so null is passed rather than the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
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
    var constructorRef = constructorRef
    if (constructorRef == null) {
      // Kotlin's default-arguments constructor takes the property values, an int mask whose set
      // bits mean "use the default", and a marker, passed here as null.
      constructorRef = Footer::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = constructorRef
    }
    return constructorRef!!.newInstance(
      buttons,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value: Footer?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("buttons")
    buttonsAdapter.toJson(writer, value.buttons)
    writer.endObject()
  }
}
