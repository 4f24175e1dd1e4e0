/*
 * Converts RefreshTokenResult to and from a JSON object with a single required "activeSession"
 * object, which is parsed and written by the ActiveSession adapter taken from Moshi. Unknown keys
 * are skipped, a repeated key overwrites the earlier value, and a null or absent activeSession
 * makes fromJson throw.
 */
package com.jalnovo.sdk.internal.device

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

internal class RefreshTokenResultJsonAdapter(moshi: Moshi) : JsonAdapter<RefreshTokenResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("activeSession")

  private val activeSessionAdapter: JsonAdapter<ActiveSession> = moshi.adapter(ActiveSession::class.java,
      emptySet(), "activeSession")

  public override fun fromJson(reader: JsonReader): RefreshTokenResult {
    var activeSession: ActiveSession? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          activeSession = activeSessionAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("activeSession", "activeSession", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // missingProperty fires only when no "activeSession" key was seen, since a null value already
    // threw inside the loop.
    return RefreshTokenResult(
        activeSession = activeSession ?: throw Util.missingProperty("activeSession", "activeSession",
            reader)
    )
  }

  @Throws(IOException::class)
  public override fun toJson(writer: JsonWriter, `value`: RefreshTokenResult?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("activeSession")
    activeSessionAdapter.toJson(writer, value.activeSession)
    writer.endObject()
  }

  /**
   * 40 = 21 + 18 + 1, the exact length of "GeneratedJsonAdapter(RefreshTokenResult)".
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("RefreshTokenResult").append(')')
  }
}
