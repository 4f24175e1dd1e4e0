/*
 * Converts ShallowAccount to and from a JSON object whose one required key, activeProfile, is
 * passed to the ShallowProfile adapter. Reading skips unknown keys and throws if activeProfile is
 * null or absent. Writing always emits that single key.
 */
package com.jalnovo.sdk.internal.account

import com.jalnovo.sdk.orchestration.internal.disney.ShallowProfile
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [ShallowAccount].
 */
@Suppress(
  "DEPRECATION",
  "unused"
)
public class ShallowAccountJsonAdapter(moshi: Moshi) : JsonAdapter<ShallowAccount>() {
  private val options: JsonReader.Options = JsonReader.Options.of("activeProfile")

  private val shallowProfileAdapter: JsonAdapter<ShallowProfile> =
      moshi.adapter(ShallowProfile::class.java, emptySet(), "activeProfile")

  /**
   * 36 is the exact length of the string: 21 for the prefix, 14 for ShallowAccount and 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ShallowAccount").append(')') }

  public override fun fromJson(reader: JsonReader): ShallowAccount {
    var activeProfile: ShallowProfile? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A duplicate activeProfile key replaces the earlier value, and a JSON null throws at once
        // instead of being stored.
        0 -> activeProfile = shallowProfileAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("activeProfile", "activeProfile", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Runs after endObject, so an absent activeProfile is reported only once the whole object has
    // been read.
    return ShallowAccount(
        activeProfile = activeProfile ?: throw Util.missingProperty("activeProfile",
            "activeProfile", reader)
        )
  }

  public override fun toJson(writer: JsonWriter, value_: ShallowAccount?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("activeProfile")
    shallowProfileAdapter.toJson(writer, value_.activeProfile)
    writer.endObject()
  }
}
