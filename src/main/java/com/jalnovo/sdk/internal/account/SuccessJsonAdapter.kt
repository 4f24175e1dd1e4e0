/*
 * Maps Success to and from a JSON object with grant_type and assertion members. fromJson accepts
 * the members in any order, fills one local for each through the shared string adapter, and builds
 * Success only after endObject. toJson writes both names in a fixed order.
 */
package com.jalnovo.sdk.internal.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SuccessJsonAdapter(moshi: Moshi) : JsonAdapter<Success>() {
  /**
   * Index 0 selects grant_type and 1 selects assertion; any other name yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("grant_type", "assertion")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "grantType")

  public override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Success").append(')')
    }

  public override fun fromJson(reader: JsonReader): Success {
    reader.beginObject()
    var grantType: String? = null
    var assertion: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          grantType = stringAdapter.fromJson(reader)
          // A JSON null for a required field is rejected here at once, rather than being left to
          // look like a missing member.
          if (grantType == null) {
            throw Util.unexpectedNull("grantType", "grant_type", reader)
          }
        }
        1 -> {
          assertion = stringAdapter.fromJson(reader)
          if (assertion == null) {
            throw Util.unexpectedNull("assertion", "assertion", reader)
          }
        }
      }
    }
    reader.endObject()
    // A member absent from the object leaves its local null, which becomes a missing-property
    // error; when a member appears twice, the last value wins.
    return Success(
        grantType = grantType ?: throw Util.missingProperty("grantType", "grant_type", reader),
        assertion = assertion ?: throw Util.missingProperty("assertion", "assertion", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Success?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("grant_type")
    stringAdapter.toJson(writer, value_.grantType)
    writer.name("assertion")
    stringAdapter.toJson(writer, value_.assertion)
    writer.endObject()
  }
}
