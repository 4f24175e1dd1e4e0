/*
 * Converts ActivationRequest to and from a JSON object whose single required member is linkToken.
 * fromJson skips unknown members, rejects a null or missing linkToken, and constructs the request
 * after the object closes. toJson writes just that member.
 */
package com.jalnovo.sdk.internal.activation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ActivationRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<ActivationRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("linkToken")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "linkToken")

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ActivationRequest").append(')')
    }

  public override fun fromJson(reader: JsonReader): ActivationRequest {
    reader.beginObject()
    var linkToken: String? = null
    while (reader.hasNext()) {
      // Returns 0 for linkToken and -1 for anything else; for -1 both the name and its value are
      // skipped so the reader stays aligned.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          linkToken = stringAdapter.fromJson(reader)
          if (linkToken == null) {
            throw Util.unexpectedNull("linkToken", "linkToken", reader)
          }
        }
      }
    }
    reader.endObject()
    // If linkToken never appeared, the local is still null and missingProperty is thrown after
    // endObject.
    return ActivationRequest(
        linkToken = linkToken ?: throw Util.missingProperty("linkToken", "linkToken", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ActivationRequest?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("linkToken")
    stringAdapter.toJson(writer, value_.linkToken)
    writer.endObject()
  }
}
