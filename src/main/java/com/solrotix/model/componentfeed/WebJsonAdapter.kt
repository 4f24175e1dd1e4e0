/*
 * Converts Web objects to and from JSON with Moshi and passes the href value to a String adapter.
 * fromJson reads href if it is present and skips any other key. It builds the object through the
 * plain constructor when href was seen, or through the cached defaults constructor when it was
 * not. toJson rejects a null Web and writes only the href key.
 */
package com.solrotix.model.componentfeed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WebJsonAdapter(moshi: Moshi) : JsonAdapter<Web>() {
  private val options: JsonReader.Options = JsonReader.Options.of("href")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "href")

  @Volatile
  private var constructorRef: Constructor<Web>? = null

  override fun toString(): String {
    return buildString(25) {
      append("GeneratedJsonAdapter(").append("Web").append(')')
    }
  }

  override fun fromJson(reader: JsonReader): Web {
    reader.beginObject()
    // Bit 0 stays set until href is read.
    var mask0 = -1
    var href: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          href = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // 0xfffffffe means bit 0 was cleared, that is, href was present. An empty object {} leaves the
    // mask at -1, so it uses the defaults constructor.
    return if (mask0 == 0xfffffffe.toInt()) {
      Web(
          href = href
      )
    } else {
      // The constructor is looked up on first use and then reused through the volatile cache.
      val localConstructor: Constructor<Web> = this.constructorRef ?: Web::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          href,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Web?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("href")
    stringAdapter.toJson(writer, value_.href)
    writer.endObject()
  }
}
