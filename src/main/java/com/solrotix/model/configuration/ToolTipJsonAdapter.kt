/*
 * Reads and writes ToolTip as a JSON object with five required, non-null properties, using
 * adapters fetched once from Moshi in the constructor. fromJson collects values by key into
 * nullable locals and skips unknown keys. It then builds ToolTip directly, with no bit mask or
 * reflective fallback, because nothing is optional. toJson writes the five keys back in options
 * order.
 */
package com.solrotix.model.configuration

import com.solrotix.model.common.HexColor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ToolTipJsonAdapter(moshi: Moshi) : JsonAdapter<ToolTip>() {
  /**
   * Positions 0 to 4 are the values selectName returns, and they must match the branches in
   * fromJson.
   */
  public val options: JsonReader.Options = JsonReader.Options.of("backgroundColor", "textColor",
      "textKey", "timeInScreenInSecs", "cancelOnTouchOutside")

  /**
   * Also used for textColor, because both colours share the HexColor type.
   */
  public val backgroundColorAdapter: JsonAdapter<HexColor> = moshi.adapter(HexColor::class.java,
      emptySet(), "backgroundColor")

  public val textKeyAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "textKey")

  public val timeInScreenInSecsAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "timeInScreenInSecs")

  public val cancelOnTouchOutsideAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "cancelOnTouchOutside")

  /**
   * 29 is the exact length of GeneratedJsonAdapter(ToolTip): 21 + 7 + 1 characters.
   */
  public override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("ToolTip").append(')')
  }

  public override fun fromJson(reader: JsonReader): ToolTip {
    // Each local stays null until its key is read, so a null left after the loop means the key was
    // absent and is reported by missingProperty.
    var localbackgroundColor: HexColor? = null
    var localtextColor: HexColor? = null
    var localtextKey: String? = null
    var localtimeInScreenInSecs: Int? = null
    var localcancelOnTouchOutside: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // An unknown key is skipped with its value, which keeps the reader aligned on the next
          // key.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null fails at once with unexpectedNull, and a repeated key overwrites
          // the earlier value.
          localbackgroundColor = backgroundColorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("backgroundColor", "backgroundColor", reader)
        }
        1 -> {
          localtextColor = backgroundColorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("textColor", "textColor", reader)
        }
        2 -> {
          localtextKey = textKeyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("textKey", "textKey", reader)
        }
        3 -> {
          localtimeInScreenInSecs = timeInScreenInSecsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeInScreenInSecs", "timeInScreenInSecs", reader)
        }
        4 -> {
          localcancelOnTouchOutside = cancelOnTouchOutsideAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cancelOnTouchOutside", "cancelOnTouchOutside", reader)
        }
      }
    }
    reader.endObject()
    // Properties are checked in argument order, so only the first absent one, starting from
    // backgroundColor, is reported.
    return ToolTip (
        backgroundColor = localbackgroundColor ?: throw Util.missingProperty("backgroundColor", "backgroundColor", reader),
        textColor = localtextColor ?: throw Util.missingProperty("textColor", "textColor", reader),
        textKey = localtextKey ?: throw Util.missingProperty("textKey", "textKey", reader),
        timeInScreenInSecs = localtimeInScreenInSecs ?: throw Util.missingProperty("timeInScreenInSecs", "timeInScreenInSecs", reader),
        cancelOnTouchOutside = localcancelOnTouchOutside ?: throw Util.missingProperty("cancelOnTouchOutside", "cancelOnTouchOutside", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ToolTip?) {
    // A null ToolTip is rejected instead of being written as JSON null, so nullable use needs
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("backgroundColor")
    backgroundColorAdapter.toJson(writer, value_.backgroundColor)
    writer.name("textColor")
    backgroundColorAdapter.toJson(writer, value_.textColor)
    writer.name("textKey")
    textKeyAdapter.toJson(writer, value_.textKey)
    writer.name("timeInScreenInSecs")
    timeInScreenInSecsAdapter.toJson(writer, value_.timeInScreenInSecs)
    writer.name("cancelOnTouchOutside")
    cancelOnTouchOutsideAdapter.toJson(writer, value_.cancelOnTouchOutside)
    writer.endObject()
  }
}
