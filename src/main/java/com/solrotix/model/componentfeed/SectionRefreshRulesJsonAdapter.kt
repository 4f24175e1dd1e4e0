/*
 * Reads and writes SectionRefreshRules as a JSON object whose one known key is eventsRefreshURL,
 * parsed with Moshi's String adapter. Unknown keys are skipped on read; toJson always writes the
 * key and throws on a null value.
 */
package com.solrotix.model.componentfeed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SectionRefreshRulesJsonAdapter(moshi: Moshi) : JsonAdapter<SectionRefreshRules>() {
  private val options: JsonReader.Options = JsonReader.Options.of("eventsRefreshURL")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "eventsRefreshURL")

  @Volatile
  private var constructor: Constructor<SectionRefreshRules>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("SectionRefreshRules").append(')')
  }

  override fun fromJson(reader: JsonReader): SectionRefreshRules {
    var eventsRefreshURL: String? = null
    var mask: Int = 0xFFFFFFFF.toInt()
    reader.beginObject()
    // Keys are matched in one pass; if eventsRefreshURL repeats, its last value wins and the mask
    // is unaffected by the repeat.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      	0 -> {
            // eventsRefreshURL
            eventsRefreshURL = nullableStringAdapter.fromJson(reader)
            mask = mask and 0xFFFFFFFE.toInt()
          }
      	-1 -> {
            reader.skipName()
            reader.skipValue()
          }
      }
    }
    reader.endObject()
    // 0xFFFFFFFE means the key was seen, so the plain constructor is enough. Otherwise the mask is
    // 0xFFFFFFFF with bit 0 set, and the synthetic constructor fills eventsRefreshURL with its
    // default.
    return if (mask == 0xFFFFFFFE.toInt()) {
      SectionRefreshRules(
        eventsRefreshURL = eventsRefreshURL
      )
    } else {
      // The reflective lookup runs only while the cached constructor is null; after that this path
      // reuses the stored constructor.
      val localConstructor: Constructor<SectionRefreshRules> = this.constructor ?:
          SectionRefreshRules::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructor = it
          }
      localConstructor.newInstance(
          eventsRefreshURL,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SectionRefreshRules?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("eventsRefreshURL")
    nullableStringAdapter.toJson(writer, value_.eventsRefreshURL)
    writer.endObject()
  }
}
