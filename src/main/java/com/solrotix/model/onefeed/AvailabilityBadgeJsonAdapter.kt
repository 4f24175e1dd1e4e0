/*
 * Reads and writes AvailabilityBadge as a JSON object with one icon key through Moshi, passing the
 * value to a nullable String adapter.
 */
package com.solrotix.model.onefeed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AvailabilityBadgeJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AvailabilityBadge>() {
  private val options: JsonReader.Options = JsonReader.Options.of("icon")

  private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter(
      String::class.java,
      emptySet(),
      "icon",
    )

  override fun toString(): String = buildString(39) {
      append(
        "GeneratedJsonAdapter(",
      ).append("AvailabilityBadge")
        .append(')')
    }

  @Suppress(
    "UNCHECKED_CAST",
    "RedundantVisibilityModifier",
  )
  override fun fromJson(reader: JsonReader): AvailabilityBadge {
    var icon: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Index 0 is icon, the only name in options, and a missing icon leaves the field null.
        0 -> icon = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Any other key is skipped together with its whole value, so extra fields in the payload
          // do not raise an error.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AvailabilityBadge(icon = icon)
  }

  override fun toJson(
    writer: JsonWriter,
    value: AvailabilityBadge?,
  ) {
    if (value == null) {
      throw NullPointerException(
        "value was null! Wrap in .nullSafe() to write nullable values.",
      )
    }
    writer.beginObject()
    // The icon key is always written, and a null icon is dropped or kept according to the writer's
    // serializeNulls setting.
    writer.name("icon")
    nullableStringAdapter.toJson(
      writer,
      value.icon,
    )
    writer.endObject()
  }
}
