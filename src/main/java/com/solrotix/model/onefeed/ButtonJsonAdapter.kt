/*
 * Converts Button objects to and from JSON objects with eleven known keys: ten nullable strings
 * and the nullable boolean isExternal. fromJson accepts keys in any order by matching each name
 * against options, skips unknown keys, and records in a bit mask which known keys appeared. It
 * then builds the Button through a reflective constructor that takes all eleven values, that mask
 * and a trailing marker, and caches that constructor in constructorRef after the first lookup.
 * toJson writes all eleven keys in one fixed order, passing null values to the shared adapters.
 */
package com.solrotix.model.onefeed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ButtonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Button>() {
  /**
   * The position of each name here is the index selectName returns, so this order must match the
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("action",
      "backgroundColor", "backgroundHighlightedColor", "borderColor", "borderHighlightedColor",
      "imageURL", "labelColor", "labelHighlightedColor", "text", "type", "isExternal")

  /**
   * One adapter serves all ten string keys, so any change to string handling affects each of them.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "action")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isExternal")

  /**
   * Volatile makes a constructor stored by one thread visible to others; two threads may both look
   * it up on first use, which only repeats the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Button>? = null

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Button").append(')') }

  override fun fromJson(reader: JsonReader): Button {
    var action: String? = null
    var backgroundColor: String? = null
    var backgroundHighlightedColor: String? = null
    var borderColor: String? = null
    var borderHighlightedColor: String? = null
    var imageURL: String? = null
    var labelColor: String? = null
    var labelHighlightedColor: String? = null
    var text: String? = null
    var type: String? = null
    var isExternal: Boolean? = null
    // Every bit starts set, and each known key clears its own bit; bits still set tell the
    // constructor which parameters should take their default values.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          action = nullableStringAdapter.fromJson(reader)
          // A key that is present but explicitly null still clears its bit, so the field gets null
          // instead of its default.
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          backgroundColor = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          backgroundHighlightedColor = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          borderColor = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          borderHighlightedColor = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          imageURL = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          labelColor = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          labelHighlightedColor = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffff7f.toInt()
        }
        8 -> {
          text = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffeff.toInt()
        }
        9 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffdff.toInt()
        }
        10 -> {
          isExternal = nullableBooleanAdapter.fromJson(reader)
          // Bit 10 for the eleventh key; for example, a body with only text and type leaves the
          // mask at 0xfffffcff.
          mask = mask and 0xfffffbff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its whole value, including nested objects or arrays, are skipped so
          // reading resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reading the field once into a local avoids a second volatile read between the check and the
    // use.
    var localConstructorRef = constructorRef
    val constructor = localConstructorRef ?: Button::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { constructorRef = it }
    // The mask comes after the eleven values, followed by null in the marker slot that the
    // constructor signature requires.
    return constructor.newInstance(
        action,
        backgroundColor,
        backgroundHighlightedColor,
        borderColor,
        borderHighlightedColor,
        imageURL,
        labelColor,
        labelHighlightedColor,
        text,
        type,
        isExternal,
        mask,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: Button?) {
    // This adapter rejects a null Button rather than writing JSON null.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("action")
    nullableStringAdapter.toJson(writer, value.action)
    writer.name("backgroundColor")
    nullableStringAdapter.toJson(writer, value.backgroundColor)
    writer.name("backgroundHighlightedColor")
    nullableStringAdapter.toJson(writer, value.backgroundHighlightedColor)
    writer.name("borderColor")
    nullableStringAdapter.toJson(writer, value.borderColor)
    writer.name("borderHighlightedColor")
    nullableStringAdapter.toJson(writer, value.borderHighlightedColor)
    writer.name("imageURL")
    nullableStringAdapter.toJson(writer, value.imageURL)
    writer.name("labelColor")
    nullableStringAdapter.toJson(writer, value.labelColor)
    writer.name("labelHighlightedColor")
    nullableStringAdapter.toJson(writer, value.labelHighlightedColor)
    writer.name("text")
    nullableStringAdapter.toJson(writer, value.text)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.name("isExternal")
    nullableBooleanAdapter.toJson(writer, value.isExternal)
    writer.endObject()
  }
}
