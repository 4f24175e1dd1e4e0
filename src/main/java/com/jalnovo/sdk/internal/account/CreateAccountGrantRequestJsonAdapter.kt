/*
 * Converts CreateAccountGrantRequest to and from a JSON object with one required string field,
 * id_token, by way of Moshi's streaming reader and writer.
 */
package com.jalnovo.sdk.internal.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateAccountGrantRequestJsonAdapter(moshi: Moshi) :
  JsonAdapter<CreateAccountGrantRequest>() {
  /**
   * selectName returns 0 when the current name is id_token and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id_token")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "identityToken")

  override fun fromJson(reader: JsonReader): CreateAccountGrantRequest {
    var identityToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws at once, and if id_token is repeated the last value wins.
        0 -> identityToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("identityToken",
            "id_token", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing id_token is only detected here, after the whole object has been consumed.
    return CreateAccountGrantRequest(
        identityToken = identityToken ?: throw Util.missingProperty("identityToken", "id_token",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CreateAccountGrantRequest?) {
    // Callers that need null support wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id_token")
    stringAdapter.toJson(writer, value_.identityToken)
    writer.endObject()
  }

  /**
   * 47 is the exact length of the resulting text, so the builder never grows.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("CreateAccountGrantRequest").append(')')
  }

}
