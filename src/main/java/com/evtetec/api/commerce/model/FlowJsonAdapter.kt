/*
 * Converts Flow to and from JSON with Moshi, reading the "screens" and "decisions" arrays through
 * list adapters built from the Moshi instance. fromJson clears one bit of mask0 for each list it
 * finds. With both lists present it calls the primary constructor. Otherwise it passes the mask to
 * the reflective default-arguments constructor, cached in constructorRef, so a missing list
 * becomes an empty list. toJson always writes both lists.
 */
package com.evtetec.api.commerce.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FlowJsonAdapter(moshi: Moshi) : JsonAdapter<Flow>() {
  private val options: JsonReader.Options = JsonReader.Options.of("screens",
      "decisions")

  private val screensAdapter: JsonAdapter<List<Screen>?> =
      moshi.adapter<List<Screen>?>(Types.newParameterizedType(MutableList::class.java, Screen::class.java),
      emptySet(), "screens")

  private val decisionsAdapter: JsonAdapter<List<Decision>?> =
      moshi.adapter<List<Decision>?>(Types.newParameterizedType(MutableList::class.java,
      Decision::class.java), emptySet(), "decisions")

  @Volatile
  private var constructorRef: Constructor<Flow>? = null

  override fun fromJson(reader: JsonReader): Flow {
    var screens: List<Screen>? = null
    var decisions: List<Decision>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for either list is rejected instead of being treated as missing.
          screens = screensAdapter.fromJson(reader) ?: throw Util.unexpectedNull("screens", "screens",
              reader)
          // $mask is a synthetic annotation processing artifact and cannot be set.
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          decisions = decisionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("decisions",
              "decisions", reader)
          // $mask is a synthetic annotation processing artifact and cannot be set.
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with the value-1 and value-2 bits cleared is -4, so both lists were read and the non-null
    // assertions hold.
    if (mask0 == -4) {
      return Flow(
          screens = screens!!,
          decisions = decisions!!)
    }
    val constructor = this.constructorRef ?:
        Flow::class.java.getDeclaredConstructor(List::class.java, List::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it
        }
    // For JSON with only screens, mask0 is -2, since the value-2 bit is still set, so decisions
    // arrives as null and the constructor substitutes emptyList().
    return constructor.newInstance(
        screens,
        decisions,
        mask0,
        null
    )
  }

  /**
   * Throws on a null Flow itself; a nullSafe() wrapper is needed to write null.
   */
  override fun toJson(writer: JsonWriter, value_: Flow?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("screens")
    screensAdapter.toJson(writer, value_.screens)
    writer.name("decisions")
    decisionsAdapter.toJson(writer, value_.decisions)
    writer.endObject()
  }

  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Flow").append(')') }
}
