/*
 * Converts a DeleteProfileInput to and from a JSON object with one required string field,
 * profileId, using Moshi's String adapter. fromJson reads the object, skips any other names, and
 * fails if profileId is JSON null or absent. toJson writes that single field and rejects a null
 * value.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeleteProfileInputJsonAdapter(moshi: Moshi) : JsonAdapter<DeleteProfileInput>() {
  /**
   * selectName returns the index of a matching name, so 0 means profileId and -1 means any other
   * name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("profileId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "profileId")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("DeleteProfileInput").append(')') }

  override fun fromJson(reader: JsonReader): DeleteProfileInput {
    var profileId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          profileId = stringAdapter.fromJson(reader)
          if (profileId == null) {
            throw Util.unexpectedNull("profileId", "profileId", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key can only be known once the whole object has been read, so this check comes
    // after endObject; an explicit JSON null was already rejected while reading.
    if (profileId == null) {
      throw Util.missingProperty("profileId", "profileId", reader)
    }
    return DeleteProfileInput(profileId)
  }

  override fun toJson(writer:
      JsonWriter, value_: DeleteProfileInput?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("profileId")
    stringAdapter.toJson(writer, value_.profileId)
    writer.endObject()
  }
}
