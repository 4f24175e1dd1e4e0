/*
 * Reads a JSON object into a Content and writes a Content back out, using the same scheme as the
 * Card adapter. Option indices select the field, and a mask tracks which optional keys appeared. A
 * cached reflective constructor fills defaults for absent keys. items is the one required field.
 */
package com.solrotix.model.componentfeed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ContentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Content>() {
  private val options: JsonReader.Options = JsonReader.Options.of("footer", "header", "id", "items",
      "publishedDate", "type")

  private val nullableFooterAdapter: JsonAdapter<Footer?> =
      moshi.adapter(Footer::class.java, emptySet(), "footer")

  private val nullableHeaderAdapter: JsonAdapter<Header?> =
      moshi.adapter(Header::class.java, emptySet(), "header")

  /**
   * Shared by id, publishedDate and type.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * Typed non-null: items must be a JSON list and never null.
   */
  private val listOfItemAdapter: JsonAdapter<List<Item>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Item::class.java), emptySet(),
      "items")

  @Volatile
  private var constructorRef: Constructor<Content>? = null

  override fun fromJson(reader: JsonReader): Content {
    var footer: Footer? = null
    var header: Header? = null
    var id: String? = null
    var items: List<Item>? = null
    var publishedDate: String? = null
    var type: String? = null
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          footer = nullableFooterAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          header = nullableHeaderAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          // items clears no mask bit. A JSON null fails here, and a missing key fails once the
          // object is closed.
          items = listOfItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items",
              reader)
        }
        4 -> {
          publishedDate = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffffc8 has bits 0, 1, 2, 4 and 5 cleared and bit 3 (items) still set, so all five
    // optional keys must have appeared. With only items present, the mask stays -1 and the
    // defaults constructor runs.
    if (mask == 0xffffffc8.toInt()) {
      return Content(
        footer = footer,
        header = header,
        id = id,
        items = items ?: throw Util.missingProperty("items", "items", reader),
        publishedDate = publishedDate,
        type = type
      )
    } else {
      // The parameter types must match Content's constructor in order, then the int mask and the
      // marker. The lookup runs once and is then reused from constructorRef.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          Content::class.java.getDeclaredConstructor(Footer::class.java, Header::class.java,
          String::class.java, List::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      return localConstructor.newInstance(
        footer,
        header,
        id,
        items ?: throw Util.missingProperty("items", "items", reader),
        publishedDate,
        type,
        mask,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Content?) {
    // A null value is rejected; callers wrap the adapter with nullSafe to write one.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("footer")
    nullableFooterAdapter.toJson(writer, value_.footer)
    writer.name("header")
    nullableHeaderAdapter.toJson(writer, value_.header)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("items")
    listOfItemAdapter.toJson(writer, value_.items)
    writer.name("publishedDate")
    nullableStringAdapter.toJson(writer, value_.publishedDate)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }

  /**
   * 29 = 21 for the prefix + 7 for Content + 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Content").append(')')
  }
}
