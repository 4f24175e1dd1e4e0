/*
 * Maps a JSON object with "label", "textColor" and "background" keys to SourceLabel and back,
 * using one shared String adapter for all three. fromJson clears one mask bit for each key it
 * sees. Only when all three keys appeared does it call the constructor directly; otherwise the
 * reflective default-argument constructor fills in the rest.
 */
package com.solrotix.model.componentfeed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SourceLabelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SourceLabel>() {
  /**
   * The indices 0, 1 and 2 that selectName returns must match the when branches below, so
   * reordering these names means reordering those branches.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("label",
      "textColor", "background")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "label")

  @Volatile
  private var constructorRef: Constructor<SourceLabel>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("SourceLabel").append(')')
    }

  override fun fromJson(reader: JsonReader): SourceLabel {
    var label: String? = null
    var textColor: String? = null
    var background: String? = null
    // Bit i stands for constructor parameter i. A key that is present but JSON null still clears
    // its bit, so the explicit null replaces the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          label = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          textColor = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          background = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -8 is -1 with bits 0 to 2 cleared, meaning all three keys were read. For example, JSON with
    // only "label" leaves mask0 at -2, so the else branch runs, and the set bits 1 and 2 make
    // textColor and background take their defaults.
    if (mask0 == -8) {
      @Suppress("UNCHECKED_CAST")
      return SourceLabel(
        label = label,
        textColor = textColor,
        background = background
      )
    } else {
      // Parameter types must mirror the three String properties, followed by the int mask and the
      // marker, or the lookup throws NoSuchMethodException.
      val localConstructor: Constructor<SourceLabel> = this.constructorRef ?:
          SourceLabel::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
        label,
        textColor,
        background,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: SourceLabel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    stringAdapter.toJson(writer, value.`label`)
    writer.name("textColor")
    stringAdapter.toJson(writer, value.textColor)
    writer.name("background")
    stringAdapter.toJson(writer, value.background)
    writer.endObject()
  }
}
