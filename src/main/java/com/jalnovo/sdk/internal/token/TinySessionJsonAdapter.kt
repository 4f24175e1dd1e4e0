/*
 * Reads and writes TinySession as a JSON object with one required string key, sessionId. fromJson
 * walks the object's keys, storing sessionId and skipping all others, and builds the session only
 * if that key was seen. toJson writes back just that single key.
 */
package com.jalnovo.sdk.internal.token

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class TinySessionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TinySession>() {

  private val options: JsonReader.Options = JsonReader.Options.of("sessionId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "sessionId")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("TinySession").append(')')
  }

  override fun fromJson(reader: JsonReader): TinySession {
    var sessionId: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A JSON null for sessionId throws at once instead of being treated as absent.
            sessionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sessionId",
                "sessionId", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"other":1} reaches this point with sessionId still null and throws a
    // missing-property error.
    return TinySession(
        sessionId = sessionId ?: throw Util.missingProperty("sessionId", "sessionId",
            reader)
        )
  }

  override fun toJson(writer: JsonWriter, value_: TinySession?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sessionId")
    stringAdapter.toJson(writer, value_.sessionId)
    writer.endObject()
  }
}
