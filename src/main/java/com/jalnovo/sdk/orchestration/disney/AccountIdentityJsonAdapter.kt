/*
 * Converts AccountIdentity to and from a JSON object whose "identityId" and "providerId" keys must
 * both be non-null strings. fromJson accepts the keys in any order and skips unknown ones. It
 * checks for missing keys only after the object ends. toJson writes both keys in a fixed order.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AccountIdentityJsonAdapter(moshi: Moshi) : JsonAdapter<AccountIdentity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("identityId", "providerId")

  /**
   * Both fields share this one adapter, even though it is created with the "identityId" argument.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "identityId")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("AccountIdentity").append(')') }

  override fun fromJson(reader: JsonReader): AccountIdentity {
    var identityId: String? = null
    var providerId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key present with a null value, such as {"identityId":null}, throws here with
        // unexpectedNull.
        0 -> identityId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("identityId",
            "identityId", reader)
        1 -> providerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("providerId",
            "providerId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key throws missingProperty. identityId is checked first, so when both keys are
    // missing only identityId is reported.
    return AccountIdentity(
        identityId = identityId ?: throw Util.missingProperty("identityId", "identityId", reader),
        providerId = providerId ?: throw Util.missingProperty("providerId", "providerId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AccountIdentity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("identityId")
    stringAdapter.toJson(writer, value_.identityId)
    writer.name("providerId")
    stringAdapter.toJson(writer, value_.providerId)
    writer.endObject()
  }
}
