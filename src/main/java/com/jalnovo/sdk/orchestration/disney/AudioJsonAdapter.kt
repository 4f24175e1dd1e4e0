/*
 * Converts Audio values to and from JSON objects with an origin string and a supported list of
 * strings. fromJson gathers both keys in any order, skips unknown keys, and builds Audio only once
 * both were present and non-null. toJson writes origin and then supported.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AudioJsonAdapter(moshi: Moshi) : JsonAdapter<Audio>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "origin",
      "supported")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "origin")

  /**
   * Types.newParameterizedType keeps the String element type, so this adapter reads and writes a
   * JSON array of strings rather than an untyped list.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "supported")

  /**
   * 27 is the length of GeneratedJsonAdapter(Audio): 21 for the prefix, 5 for the name and 1 for
   * the parenthesis.
   */
  override fun toString(): String = buildString(27) { append("GeneratedJsonAdapter(").append("Audio").append(')') }

  override fun fromJson(reader: JsonReader): Audio {
    var origin: String? = null
    var supported: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> origin = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("origin", "origin",
            reader)
        // A null for supported fails here, while an empty array is accepted and yields an empty
        // list.
        1 -> supported = listOfStringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("supported", "supported", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Audio(
        origin = origin ?: throw Util.missingProperty("origin", "origin", reader),
        supported = supported ?: throw Util.missingProperty("supported", "supported", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Audio?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("origin")
    stringAdapter.toJson(writer, value_.origin)
    writer.name("supported")
    listOfStringAdapter.toJson(writer, value_.supported)
    writer.endObject()
  }
}
