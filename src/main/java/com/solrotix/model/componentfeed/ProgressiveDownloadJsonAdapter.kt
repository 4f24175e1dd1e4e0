/*
 * Reads and writes ProgressiveDownload as a JSON object with the single key href, using Moshi's
 * String adapter for the value. Other keys are skipped on read, and toJson always writes href and
 * throws on a null ProgressiveDownload.
 */
package com.solrotix.model.componentfeed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProgressiveDownloadJsonAdapter(moshi: Moshi) : JsonAdapter<ProgressiveDownload>() {
  private val options: JsonReader.Options = JsonReader.Options.of("href")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "href")

  @Volatile
  private var constructor: Constructor<ProgressiveDownload>? = null

  /**
   * Capacity 41 is exactly the length of GeneratedJsonAdapter(ProgressiveDownload): 21 plus 19
   * plus 1.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ProgressiveDownload").append(')')
  }

  override fun fromJson(reader: JsonReader): ProgressiveDownload {
    var href: String? = null
    var mask: Int = 0xFFFFFFFF.toInt()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      	0 -> {
            // href
            href = nullableStringAdapter.fromJson(reader)
            mask = mask and 0xFFFFFFFE.toInt()
          }
      	-1 -> {
            reader.skipName()
            reader.skipValue()
          }
      }
    }
    reader.endObject()
    // With one field, reading href clears bit 0 and gives 0xFFFFFFFE. If href was absent, the mask
    // stays 0xFFFFFFFF and the default-arguments constructor below supplies the declared default.
    return if (mask == 0xFFFFFFFE.toInt()) {
      ProgressiveDownload(
        href = href
      )
    } else {
      val localConstructor: Constructor<ProgressiveDownload> = this.constructor ?:
          ProgressiveDownload::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructor = it
          }
      localConstructor.newInstance(
          href,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ProgressiveDownload?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("href")
    nullableStringAdapter.toJson(writer, value_.href)
    writer.endObject()
  }
}
