/*
 * Converts SessionProfile to and from a JSON object with the keys id and parentalControls.
 * fromJson walks the object once, matching names against options by position and skipping unknown
 * ones. It then checks that id was present before it builds the model. toJson writes both keys in
 * the same order, and nested parental controls go through the SessionParentalControls adapter that
 * Moshi supplies.
 */
package com.jalnovo.sdk.orchestration.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** [JsonAdapter] for [SessionProfile]. */
public class SessionProfileJsonAdapter(moshi: Moshi) : JsonAdapter<SessionProfile>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "parentalControls")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableSessionParentalControlsAdapter:
      JsonAdapter<SessionParentalControls?> = moshi.adapter(SessionParentalControls::class.java,
      emptySet(), "parentalControls")

  /**
   * 36 is the exact length: the 21-character prefix, the 14-character name and ')'.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("SessionProfile").append(')')
  }

  override fun fromJson(reader: JsonReader): SessionProfile {
    var id: String? = null
    var parentalControls: SessionParentalControls? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for id fails here at once, while a missing id is only detected
          // after the object closes.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          parentalControls = nullableSessionParentalControlsAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // parentalControls may be absent or null and then simply stays null.
    return SessionProfile(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        parentalControls = parentalControls,
    )
  }

  override
      fun toJson(writer: JsonWriter, value_: SessionProfile?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("parentalControls")
    nullableSessionParentalControlsAdapter.toJson(writer, value_.parentalControls)
    writer.endObject()
  }
}
