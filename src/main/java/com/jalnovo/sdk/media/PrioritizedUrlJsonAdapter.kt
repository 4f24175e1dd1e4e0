/*
 * Converts PrioritizedUrl values to and from a JSON object with three required keys: priority, url
 * and tracking. fromJson reads the keys in any order into nullable locals and skips unknown keys.
 * Once the object is closed, it fails with a missing property error for the first absent key, and
 * an explicit null for any key fails immediately. toJson writes priority, url and tracking in that
 * order and throws on a null value.
 */
package com.jalnovo.sdk.media

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PrioritizedUrlJsonAdapter(moshi: Moshi) : JsonAdapter<PrioritizedUrl>() {

  /**
   * Each name's index here must match the branch numbers in fromJson.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("priority", "url", "tracking")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "priority")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "url")

  /**
   * The adapter handles a two-level map keyed by strings. The inner values go through Moshi's
   * Object handling, so they come back as lists, maps, strings, doubles, booleans or null.
   */
  private val mapOfStringMapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Map<String, Any?>>> =
      moshi.adapter(
          Types.newParameterizedType(
              Map::class.java,
              String::class.java,
              Types.newParameterizedType(
                  Map::class.java,
                  String::class.java,
                  Any::class.java)),
          emptySet(),
          "tracking")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("PrioritizedUrl").append(')')
  }

  override fun fromJson(reader: JsonReader): PrioritizedUrl {
    var priority: Int? = null
    var url: String? = null
    var tracking: Map<String, Map<String, Any?>>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // priority is read as an Int, so a fractional or out-of-range number such as 1.5 fails
        // here.
        0 -> priority = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("priority", "priority", reader)
        1 -> url = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("url", "url", reader)
        // Only a null tracking value is rejected; an empty object {} is accepted as an empty map.
        2 -> tracking = mapOfStringMapOfStringNullableAnyAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("tracking", "tracking", reader)
      }
    }
    reader.endObject()

    // For example, {"priority":1,"url":"u"} passes the loop but fails here because tracking is
    // missing.
    return PrioritizedUrl(
        priority = priority ?: throw Util.missingProperty("priority", "priority", reader),
        url = url ?: throw Util.missingProperty("url", "url", reader),
        tracking = tracking ?: throw Util.missingProperty("tracking", "tracking", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value: PrioritizedUrl?) {
    // Callers that need to write null must wrap this adapter with nullSafe().
    if (value == null) {
      throw NullPointerException(
          "value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("priority")
    intAdapter.toJson(writer, value.priority)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.name("tracking")
    mapOfStringMapOfStringNullableAnyAdapter.toJson(writer, value.tracking)
    writer.endObject()
  }
}
