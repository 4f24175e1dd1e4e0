/*
 * Reads and writes Action as a JSON object through Moshi. fromJson collects the three fields and
 * records in a bit mask which ones appeared. It then builds the instance through Action's
 * default-argument constructor, which is found by reflection once and cached. toJson writes all
 * three names in a fixed order.
 */
package com.solrotix.model.onefeed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ActionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Action>() {
  /**
   * selectName returns the index of a name in this list, so the when branches below must follow
   * this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("fullURL", "type", "url")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "fullURL")

  @Volatile
  private var constructorRef: Constructor<Action>? = null

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Action").append(')') }

  override fun fromJson(reader: JsonReader): Action {
    var fullURL: String? = null
    var type: String? = null
    var url: String? = null
    // All bits set means every parameter takes its default, and each branch clears its own bit;
    // JSON with only "type" leaves 0xfffffffd, so fullURL and url get their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          fullURL = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffeL.toInt()
        }
        1 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffdL.toInt()
        }
        2 -> {
          url = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffbL.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName alone would leave the value unread; both calls keep the reader aligned on the
          // next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Concurrent first calls may each look up the constructor, and whichever one is stored is
    // reused afterwards; the trailing null fills the marker parameter.
    @Suppress("UNCHECKED_CAST")
    val localConstructor = this.constructorRef ?: Action::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
      fullURL,
      type,
      url,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value: Action?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fullURL")
    nullableStringAdapter.toJson(writer, value.fullURL)

    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)

    writer.name("url")
    nullableStringAdapter.toJson(writer, value.url)

    writer.endObject()
  }
}
