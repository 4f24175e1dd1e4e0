/*
 * Reads and writes SessionAccount as a JSON object whose single key is id. Unknown keys are
 * skipped while reading. An id that is null, or absent, raises an error rather than producing an
 * account.
 */
package com.jalnovo.sdk.orchestration.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SessionAccountJsonAdapter(moshi: Moshi) : JsonAdapter<SessionAccount>() {
  private val options = JsonReader.Options.of("id")

  private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")

  override fun toString(): String = buildString(36) {
    append("GeneratedJsonAdapter(").append("SessionAccount").append(')')
  }

  override fun fromJson(reader: JsonReader): SessionAccount {
    reader.beginObject()
    var id: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Index 0 is the only match because options lists just id; a JSON null id throws
        // unexpectedNull at once.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the object had no id key, for example {}, the local is still null here and
    // missingProperty is thrown.
    return SessionAccount(
        id = id ?: throw Util.missingProperty("id", "id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SessionAccount?) {
    // Null values must be handled by a nullSafe() wrapper instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
