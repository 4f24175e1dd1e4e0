/*
 * Converts a Footer to and from a JSON object whose only known key is "buttons", handing the list
 * to a Moshi adapter for List<Button> and skipping any other key when reading. fromJson clears bit
 * 0 of a mask when buttons appears. It then builds Footer directly or through a cached reflective
 * constructor that applies defaults.
 */
package com.solrotix.model.componentfeed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JSON adapter for Footer
 *
 */
public class FooterJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Footer>() {
  private val options: JsonReader.Options = JsonReader.Options.of("buttons")

  private val nullableListOfButtonAdapter: JsonAdapter<List<Button>?> =
      moshi.adapter<List<Button>>(Types.newParameterizedType(List::class.java, Button::class.java),
          emptySet(), "buttons")

  @Volatile
  private var constructorRef: Constructor<Footer>? = null

  /**
   * The capacity 28 is the exact length: 21 characters for "GeneratedJsonAdapter(", 6 for "Footer"
   * and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Footer").append(')') 
  }

  override fun fromJson(reader: JsonReader): Footer {
    var buttons: List<Button>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          buttons = nullableListOfButtonAdapter.fromJson(reader)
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
    // Equals 0xfffffffe only after bit 0 was cleared, meaning "buttons" appeared, even with a null
    // value. Otherwise mask0 stays -1 and the constructor below applies Footer's default.
    if (mask0 == 0xfffffffe.toInt()) {
      return Footer(
        buttons = buttons
      )
    }
    // Looked up once and cached; it takes the list, the mask and the default-argument marker.
    val localConstructor: Constructor<Footer> = this.constructorRef ?: Footer::class.java.getDeclaredConstructor(List::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
    }
    return localConstructor.newInstance(
        buttons,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: Footer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("buttons")
    nullableListOfButtonAdapter.toJson(writer, value_.buttons)
    writer.endObject()
  }
}
