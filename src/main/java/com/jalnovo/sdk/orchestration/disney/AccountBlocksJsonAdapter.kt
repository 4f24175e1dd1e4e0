/*
 * Converts AccountBlocks to and from a JSON object that has an optional "expiry" string and a
 * required "reason" string. fromJson collects the fields into local variables in whatever order
 * they arrive and builds the object only after the whole object is read. toJson always writes both
 * keys, in a fixed order.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AccountBlocksJsonAdapter(moshi: Moshi) : JsonAdapter<AccountBlocks>() {
  /**
   * The position of each name matters: selectName returns 0 for "expiry" and 1 for "reason", which
   * matches the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("expiry", "reason")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "expiry")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "reason")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("AccountBlocks").append(')') }

  override fun fromJson(reader: JsonReader): AccountBlocks {
    var expiry: String? = null
    var reason: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null and an absent key both leave expiry null.
        0 -> expiry = nullableStringAdapter.fromJson(reader)
        // A "reason" that is present but null fails here with unexpectedNull; an absent one fails
        // later with missingProperty.
        1 -> reason = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reason", "reason",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AccountBlocks(
        expiry = expiry,
        reason = reason ?: throw Util.missingProperty("reason", "reason", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AccountBlocks?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("expiry")
    nullableStringAdapter.toJson(writer, value_.expiry)
    writer.name("reason")
    stringAdapter.toJson(writer, value_.reason)
    writer.endObject()
  }
}
