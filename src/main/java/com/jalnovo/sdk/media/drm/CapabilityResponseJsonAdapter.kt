package com.jalnovo.sdk.media.drm

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.String

public class CapabilityResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CapabilityResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("capability")

  private val capabilityAdapter: JsonAdapter<Capability> = moshi.adapter(Capability::class.java,
      emptySet(), "capability")

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("CapabilityResponse").append(')') }

  public override fun fromJson(reader: JsonReader): CapabilityResponse {
    var capability: Capability? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> capability = capabilityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("capability",
            "capability", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CapabilityResponse(
        capability = capability ?: throw Util.missingProperty("capability", "capability", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CapabilityResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("capability")
    capabilityAdapter.toJson(writer, value_.capability)
    writer.endObject()
  }
}
