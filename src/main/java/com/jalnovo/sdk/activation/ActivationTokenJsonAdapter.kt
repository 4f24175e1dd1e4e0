/*
 * Converts an ActivationToken to and from a JSON object whose single key is linkToken, which maps
 * to the token property. fromJson keeps the value of linkToken, skips any other key and then
 * builds the token. toJson writes the same key back, so the two directions round-trip.
 */
package com.jalnovo.sdk.activation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ActivationTokenJsonAdapter(
  moshi: Moshi
) : JsonAdapter<com.jalnovo.sdk.activation.ActivationToken>() {
  private val options: JsonReader.Options = JsonReader.Options.of("linkToken")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "token")

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ActivationToken").append(')') }

  public override fun fromJson(reader: JsonReader): com.jalnovo.sdk.activation.ActivationToken {
    var token: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws here at once, while an absent key throws later at construction. If
        // the key is repeated, the last value wins.
        0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token",
            "linkToken", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return com.jalnovo.sdk.activation.ActivationToken(
        token = token ?: throw Util.missingProperty("token", "linkToken", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: com.jalnovo.sdk.activation.ActivationToken?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("linkToken")
    stringAdapter.toJson(writer, value_.token)
    writer.endObject()
  }
}
