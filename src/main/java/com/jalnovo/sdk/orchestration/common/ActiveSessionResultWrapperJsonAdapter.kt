package com.jalnovo.sdk.orchestration.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ActiveSessionResultWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<ActiveSessionResultWrapper>() {
  private val options: JsonReader.Options = JsonReader.Options.of("activeSession")

  private val sessionAdapter: JsonAdapter<Session> = moshi.adapter(Session::class.java, emptySet(),
      "activeSession")

  override fun toString(): String = "GeneratedJsonAdapter(ActiveSessionResultWrapper)"

  override fun fromJson(reader: JsonReader): ActiveSessionResultWrapper {
    var activeSession: Session? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> activeSession = sessionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("activeSession",
            "activeSession", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ActiveSessionResultWrapper(
        activeSession = activeSession ?: throw Util.missingProperty("activeSession", "activeSession", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ActiveSessionResultWrapper?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("activeSession")
    sessionAdapter.toJson(writer, value_.activeSession)
    writer.endObject()
  }
}
