/*
 * Converts Created to and from a JSON object with a single required string field, accountId, and
 * ignores any other keys while reading.
 */
package com.jalnovo.sdk.internal.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreatedJsonAdapter(moshi: Moshi) : JsonAdapter<Created>() {
  /**
   * selectName yields 0 for accountId and -1 for anything else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("accountId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "accountId")

  override fun fromJson(reader: JsonReader): Created {
    var accountId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for accountId throws at once rather than being treated as absent.
        0 -> accountId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountId",
            "accountId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing accountId raises an error only after the whole object has been read.
    return Created(
        accountId = accountId ?: throw Util.missingProperty("accountId", "accountId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Created?) {
    // Writing null throws unless this adapter is wrapped with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("accountId")
    stringAdapter.toJson(writer, value_.accountId)
    writer.endObject()
  }

  /**
   * 29 is exactly the length of the text built here.
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Created").append(')')
  }

}
