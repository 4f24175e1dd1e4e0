/*
 * Converts SwitchProfileInput to and from a JSON object with one required string, profileId.
 * fromJson matches names against a prebuilt options table, skips unknown names, and fails if
 * profileId is null or absent. toJson writes that single field and rejects a null
 * SwitchProfileInput.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SwitchProfileInputJsonAdapter(moshi: Moshi) : JsonAdapter<SwitchProfileInput>() {
  /**
   * Index 0 in this table matches profileId, and selectName returns -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("profileId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "profileId")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("SwitchProfileInput").append(')') }

  override fun fromJson(reader: JsonReader): SwitchProfileInput {
    var profileId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null fails here at once, but a missing key is caught only after
          // endObject, when the object is built.
          profileId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("profileId",
              "profileId", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SwitchProfileInput(
        profileId = profileId ?: throw Util.missingProperty("profileId", "profileId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SwitchProfileInput?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("profileId")
    stringAdapter.toJson(writer, value_.profileId)
    writer.endObject()
  }
}
