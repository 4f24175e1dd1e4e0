/*
 * Reads and writes Links as a JSON object with keys mobile and web, passing each value to the
 * Moshi adapter for its type. toJson always writes both names, in that order, and throws on a null
 * Links.
 */
package com.solrotix.model.componentfeed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LinksJsonAdapter(moshi: Moshi) : JsonAdapter<Links>() {
  /**
   * Positions here are the numbers the when in fromJson matches: 0 is mobile, 1 is web, and
   * selectName gives -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("mobile", "web")

  private val nullableMobileAdapter: JsonAdapter<Mobile?> =
      moshi.adapter(Mobile::class.java, emptySet(), "mobile")

  private val nullableWebAdapter: JsonAdapter<Web?> = moshi.adapter(Web::class.java, emptySet(),
      "web")

  @Volatile
  private var constructor: Constructor<Links>? = null

  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Links").append(')')
  }

  override fun fromJson(reader: JsonReader): Links {
    var mobile: Mobile? = null
    var web: Web? = null
    // Every bit starts set, and each key read clears its own bit (mobile bit 0, web bit 1). A
    // repeated key just overwrites its variable, so having both keys present always ends at
    // 0xFFFFFFFC.
    var mask: Int = 0xFFFFFFFF.toInt()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      	0 -> {
            // mobile
            mobile = nullableMobileAdapter.fromJson(reader)
            mask = mask and 0xFFFFFFFE.toInt()
          }
      	1 -> {
            // web
            web = nullableWebAdapter.fromJson(reader)
            mask = mask and 0xFFFFFFFD.toInt()
          }
      	-1 -> {
            reader.skipName()
            reader.skipValue()
          }
      }
    }
    reader.endObject()
    return if (mask == 0xFFFFFFFC.toInt()) {
      Links(
        mobile = mobile,
        web = web
      )
    } else {
      // When a key is missing, the Kotlin default-arguments constructor is found by reflection
      // once and cached. Its set mask bits make the missing parameters take their declared
      // defaults.
      val localConstructor: Constructor<Links> = this.constructor ?:
          Links::class.java.getDeclaredConstructor(Mobile::class.java, Web::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructor = it
          }
      localConstructor.newInstance(
          mobile,
          web,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Links?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("mobile")
    nullableMobileAdapter.toJson(writer, value_.mobile)
    writer.name("web")
    nullableWebAdapter.toJson(writer, value_.web)
    writer.endObject()
  }
}
