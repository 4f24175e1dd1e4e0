/*
 * Reads and writes EspnLinkItem as JSON with Moshi. fromJson reads action through the adapter
 * Moshi provides for EspnActionItem and reads text as a string, clearing bit 0 or 1 of mask0 for
 * each. It uses the primary constructor when both keys appeared, and the reflective
 * default-argument constructor otherwise. toJson writes both names in the same order.
 */
package com.melrolio.tcservice.articles.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class EspnLinkItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<EspnLinkItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("action", "text")

  private val actionItemAdapter: JsonAdapter<EspnActionItem?> =
      moshi.adapter(EspnActionItem::class.java, emptySet(), "action")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "text")

  @Volatile
  private var constructorRef: Constructor<EspnLinkItem>? =
      null

  override fun fromJson(reader: JsonReader): EspnLinkItem {
    var action: EspnActionItem? = null
    var text: String? = null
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
          action = actionItemAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFE.toInt()
        }
        1 -> {
          text = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFD.toInt()
        }
      }
    }
    reader.endObject()
    // Example: {"text":"x"} gives -1 & ~0x2 = 0xFFFFFFFD, which is not 0xFFFFFFFC, so action takes
    // its default through reflection.
    if (mask0 == 0xFFFFFFFC.toInt()) {
      return EspnLinkItem(
          action = action,
          text = text
      )
    } else {
      val localConstructor: Constructor<EspnLinkItem> = this.constructorRef ?:
          EspnLinkItem::class.java.getDeclaredConstructor(EspnActionItem::class.java,
              String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
      // The mask tells the constructor which arguments to replace with defaults; the final null is
      // the marker argument.
      return localConstructor.newInstance(action, text, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: EspnLinkItem?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("action")
    actionItemAdapter.toJson(writer, value.action)
    writer.name("text")
    stringAdapter.toJson(writer, value.text)
    writer.endObject()
  }

  /**
   * 34 is 21 characters for the prefix, plus 12 for EspnLinkItem, plus 1 for the parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("EspnLinkItem").append(')') }
}
