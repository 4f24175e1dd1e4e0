/*
 * Converts ProfileFlows to and from JSON for Moshi. fromJson scans the object for a single "star"
 * key, passes its value to the ProfileStar adapter and skips every other key. toJson writes only
 * that key.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
internal class ProfileFlowsJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileFlows>() {
  private val options: JsonReader.Options = JsonReader.Options.of("star")

  private val nullableProfileStarAdapter: JsonAdapter<ProfileStar?> =
      moshi.adapter(ProfileStar::class.java, emptySet(), "star")

  /**
   * Capacity 34 matches the 21-character prefix, the 12-character class name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(34) {
    append("GeneratedJsonAdapter(").append("ProfileFlows").append(')')
  }

  override fun fromJson(reader: JsonReader): ProfileFlows {
    // Stays null when "star" is missing, so {} and {"other":1} both give ProfileFlows(star =
    // null).
    var star: ProfileStar? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> star = nullableProfileStarAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ProfileFlows(
        star = star
    )
  }

  override fun toJson(writer: JsonWriter, value_: ProfileFlows?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("star")
    nullableProfileStarAdapter.toJson(writer, value_.star)
    writer.endObject()
  }
}
