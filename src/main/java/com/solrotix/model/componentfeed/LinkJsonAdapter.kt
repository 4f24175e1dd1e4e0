/*
 * Converts Link to and from JSON, reading the nested action object through Moshi's Action adapter
 * and the text as a string. A mask of the keys seen decides between the direct constructor and the
 * cached synthetic defaults constructor.
 */
package com.solrotix.model.componentfeed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class LinkJsonAdapter(moshi: Moshi) : JsonAdapter<Link>() {
  private val options: JsonReader.Options = JsonReader.Options.of("action", "text")

  private val actionAdapter: JsonAdapter<Action?> = moshi.adapter<Action?>(Action::class.java,
      emptySet(), "action")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "text")

  @Volatile
  private var constructorRef: Constructor<Link>? = null

  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Link").append(')') }

  override fun fromJson(reader: JsonReader): Link {
    var action: Action? = null
    var text: String? = null

    // Bit 0 is action and bit 1 is text, and reading either key clears its bit even when the value
    // is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          action = actionAdapter.fromJson(reader)
          mask0 = mask0 and (0x1.inv())
        }
        1 -> {
          text = stringAdapter.fromJson(reader)
          mask0 = mask0 and (0x2.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means both keys were seen. With only text present the mask is 0xfffffffe, and
    // action falls back to its default.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      Link(
          action = action,
          text = text
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<Link> = this.constructorRef ?:
          Link::class.java.getDeclaredConstructor(Action::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
          it }
      // Passing the mask and a null marker lets the defaults constructor fill in whichever of the
      // two values was missing.
      localConstructor.newInstance(
          action,
          text,
          mask0,
          null
      )
    }
  }

  /**
   * Both names are written every time, in options order.
   */
  override fun toJson(writer: JsonWriter, value_: Link?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("action")
    actionAdapter.toJson(writer, value_.action)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }
}
