/*
 * Reads and writes a PrioritizedUrl as a JSON object with the keys "priority", "url" and
 * "tracking", passing each value to an adapter that Moshi supplies for its type. fromJson collects
 * the values and records in a bit mask which keys it saw. When all three were present, it calls
 * the plain constructor. Otherwise it calls a constructor that takes the mask and fills in
 * defaults, found by reflection and cached in constructorRef. toJson writes the three keys in a
 * fixed order.
 */
package com.jalnovo.sdk.internal.media

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * A [JsonAdapter] for [PrioritizedUrl].
 */
internal class PrioritizedUrlJsonAdapter(moshi: Moshi) : JsonAdapter<PrioritizedUrl>() {
  /**
   * The indexes match the branches in fromJson: 0 is priority, 1 is url and 2 is tracking.
   */
  private val options = JsonReader.Options.of("priority", "url", "tracking")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "priority")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

  private val mapOfStringMapOfStringAnyAdapter: JsonAdapter<Map<String, Map<String, Any>>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)), emptySet(), "tracking")

  /**
   * This is filled the first time the defaults path runs and reused afterwards; it is volatile so
   * other threads see the stored reference.
   */
  @Volatile
  private var constructorRef: Constructor<PrioritizedUrl>? = null

  override fun toString(): String {
    val sb = StringBuilder("GeneratedJsonAdapter(").append("PrioritizedUrl").append(')')
    return sb.toString()
  }

  @Suppress("UnsafeCallOnNullableType")
  override fun fromJson(reader: JsonReader): PrioritizedUrl {
    var priority: Int? = 0
    var url: String? = null
    var tracking: Map<String, Map<String, Any>>? = null
    // The mask starts with every bit set, and each key found clears its own bit: bit 0 for
    // priority, bit 1 for url and bit 2 for tracking.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is rejected with an exception rather than stored, both here and
          // for the two keys below.
          priority = intAdapter.fromJson(reader) ?:
                  throw Util.unexpectedNull("priority", "priority", reader)
          // clear priority default mask bit
          mask = mask and 0x00000001.inv()
        }
        1 -> {
          url = stringAdapter.fromJson(reader) ?:
                  throw Util.unexpectedNull("url", "url", reader)
          // clear url default mask bit
          mask = mask and 0x00000002.inv()
        }
        2 -> {
          tracking = mapOfStringMapOfStringAnyAdapter.fromJson(reader) ?:
                  throw Util.unexpectedNull("tracking", "tracking", reader)
          // clear tracking default mask bit
          mask = mask and 0x00000004.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -8 is -1 with the three low bits cleared, so every key was present. For example, with only
    // url and tracking the mask ends as -7, bit 0 stays set, and the defaults path supplies
    // priority.
    if (mask == -8) {
      // All parameters with defaults are set, invoke the constructor directly
      return PrioritizedUrl(
          priority = priority as Int,
          url = url as String,
          tracking = tracking as Map<String, Map<String, Any>>)
    } else {
      // Reflectively invoke the synthetic defaults constructor, which is named the
      // same as the regular constructor
      val localConstructor: Constructor<PrioritizedUrl> = this.constructorRef ?: PrioritizedUrl::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
        String::class.java, Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // The mask tells this constructor which arguments to replace with their defaults, and the
      // final null fills the marker parameter.
      return localConstructor.newInstance(
          priority,
          url,
          tracking,
          mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: PrioritizedUrl?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("priority")
    intAdapter.toJson(writer, value.priority)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.name("tracking")
    mapOfStringMapOfStringAnyAdapter.toJson(writer, value.tracking)
    writer.endObject()
  }
}
