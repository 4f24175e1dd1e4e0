/*
 * Converts PayloadData to and from a JSON object with keys URL and id, using one nullable-string
 * adapter for both. fromJson records in a bitmask which keys it saw. It calls the plain
 * constructor when both keys appeared. If either is missing, it calls a defaults constructor that
 * it finds by reflection and caches after first use.
 */
package com.evtetec.webapp.core.engine

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

class PayloadDataJsonAdapter(moshi: Moshi) : JsonAdapter<PayloadData>() {
  /**
   * The indexes match the when branches below: 0 is URL and 1 is id. selectName gives -1 for any
   * other key, which is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("URL", "id")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "url")

  /**
   * Volatile so other threads see a constructor that one thread has looked up. A race at most
   * repeats the lookup.
   */
  @Volatile
  private var cachedConstructor: Constructor<PayloadData>? = null

  override fun fromJson(reader: JsonReader): PayloadData {
    // Each bit cleared marks a field read from JSON; -4 means both were present
    var i = -1
    var url: String? = null
    var id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          url = stringAdapter.fromJson(reader)
          // Clears bit 0. With only URL present, i ends as -2, so construction takes the defaults
          // path.
          i = i and 0xfffffffe.toInt()
        }
        1 -> {
          id = stringAdapter.fromJson(reader)
          i = i and 0xfffffffd.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return if (i == 0xfffffffc.toInt()) {
      PayloadData(
          url = url,
          id = id
      )
    } else {
      val localConstructor = this.cachedConstructor
      // The Int mask and the null marker pick the synthetic defaults constructor. It applies the
      // null default to each field whose bit is still set.
      val constructor: Constructor<PayloadData> = localConstructor ?: PayloadData::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
      constructor.newInstance(
          url,
          id,
          i,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: PayloadData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("URL")
    stringAdapter.toJson(writer, value.url)
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.endObject()
  }

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("PayloadData").append(')')
    }
}
