/*
 * Converts SubtitleAppearance to and from a JSON object with seven named keys using Moshi.
 * fromJson reads keys in any order, skips unknown ones, and rejects an explicit null for the four
 * non-nullable strings. It also tracks in a bit mask which of the three defaulted fields (font,
 * size, fontMappingOverride) appeared. If all three appeared it calls the primary constructor;
 * otherwise it reflectively calls the synthetic defaults constructor with the mask, so absent
 * fields get their declared defaults. toJson always writes all seven keys in a fixed order.
 */
package com.fentatia.player.subtitle

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SubtitleAppearanceJsonAdapter(moshi: Moshi) :
    JsonAdapter<SubtitleAppearance>() {
  /**
   * The position of each name here is the index selectName returns, so the when cases 0 to 6
   * depend on this exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("backgroundColor", "windowColor",
      "textColor", "font", "size", "textEdge", "fontMappingOverride")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "backgroundColor")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "font")

  private val nullableMapOfStringFontMapperAdapter: JsonAdapter<Map<String, FontMapper>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      FontMapper::class.java), emptySet(), "fontMappingOverride")

  @Volatile
  private var constructorRef: Constructor<SubtitleAppearance>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("SubtitleAppearance").append(')') }

  override fun fromJson(reader: JsonReader): SubtitleAppearance {
    var backgroundColor: String? = null
    var windowColor: String? = null
    var textColor: String? = null
    var font: String? = null
    var size: String? = null
    var textEdge: String? = null
    var fontMappingOverride: Map<String, FontMapper>? = null
    // Starts with every bit set; a bit is cleared when a defaulted parameter is read: bit 3 for
    // font, bit 4 for size, bit 6 for fontMappingOverride, matching their parameter positions.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null fails here at once, while a key that never appears is only
          // caught after the loop by missingProperty.
          backgroundColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("backgroundColor",
              "backgroundColor", reader)
        }
        1 -> {
          windowColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("windowColor",
              "windowColor", reader)
        }
        2 -> {
          textColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("textColor",
              "textColor", reader)
        }
        3 -> {
          font = nullableStringAdapter.fromJson(reader)
          // Clears bit 3 (0x8), so reading only "font" leaves the mask at 0xFFFFFFF7; a JSON null
          // still counts as present and passes null through.
          mask0 = mask0 and 0xFFFFFFF7.toInt()
        }
        4 -> {
          size = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFEF.toInt()
        }
        5 -> {
          textEdge = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("textEdge", "textEdge",
              reader)
        }
        6 -> {
          fontMappingOverride = nullableMapOfStringFontMapperAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFBF.toInt()
        }
      }
    }
    reader.endObject()
    // With font, size and fontMappingOverride all read, -1 minus 0x8, 0x10 and 0x40 gives
    // 0xFFFFFFA7, so no defaults are needed.
    if (mask0 == 0xFFFFFFA7.toInt()) {
      // All parameters with defaults are set; invoke the constructor directly.
      return SubtitleAppearance(
          backgroundColor = backgroundColor ?: throw Util.missingProperty("backgroundColor", "backgroundColor",
            reader), 
          windowColor = windowColor ?: throw Util.missingProperty("windowColor", "windowColor",
              reader), 
          textColor = textColor ?: throw Util.missingProperty("textColor", "textColor", reader),
          font = font,
          size = size,
          textEdge = textEdge ?: throw Util.missingProperty("textEdge", "textEdge", reader),
          fontMappingOverride = fontMappingOverride
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<SubtitleAppearance> = this.constructorRef ?:
          SubtitleAppearance::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java, Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Passes the mask so the generated constructor substitutes defaults for each still-set bit;
      // the trailing null fills the marker parameter the lookup above required.
      return localConstructor.newInstance(
          backgroundColor ?: throw Util.missingProperty("backgroundColor", "backgroundColor", reader),
          windowColor ?: throw Util.missingProperty("windowColor", "windowColor", reader),
          textColor ?: throw Util.missingProperty("textColor", "textColor", reader),
          font,
          size,
          textEdge ?: throw Util.missingProperty("textEdge", "textEdge", reader),
          fontMappingOverride,
          mask0,
          null
      )
    }
  }

  /**
   * Null values are written through the nullable adapters, so whether they appear as JSON null
   * depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: SubtitleAppearance?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("backgroundColor")
    stringAdapter.toJson(writer, value_.backgroundColor)
    writer.name("windowColor")
    stringAdapter.toJson(writer, value_.windowColor)
    writer.name("textColor")
    stringAdapter.toJson(writer, value_.textColor)
    writer.name("font")
    nullableStringAdapter.toJson(writer, value_.font)
    writer.name("size")
    nullableStringAdapter.toJson(writer, value_.size)
    writer.name("textEdge")
    stringAdapter.toJson(writer, value_.textEdge)
    writer.name("fontMappingOverride")
    nullableMapOfStringFontMapperAdapter.toJson(writer, value_.fontMappingOverride)
    writer.endObject()
  }
}
