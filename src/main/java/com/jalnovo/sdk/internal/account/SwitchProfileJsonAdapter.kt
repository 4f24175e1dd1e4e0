/*
 * Converts SwitchProfile to and from a JSON object with one entryPin member, which may be null or
 * absent.
 */
package com.jalnovo.sdk.internal.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class SwitchProfileJsonAdapter(moshi: Moshi) :
    JsonAdapter<SwitchProfile>() {
  private val options: JsonReader.Options = JsonReader.Options.of("entryPin")

  /**
   * The nullable adapter lets a JSON null pass through instead of throwing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "entryPin")

  /**
   * Capacity 35 fits exactly: 21 prefix characters, 13 for the type name and 1 parenthesis.
   */
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("SwitchProfile").append(')')
    }

  public override fun fromJson(reader: JsonReader): SwitchProfile {
    reader.beginObject()
    var entryPin: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // There is no null check, so an explicit null and a missing member both leave entryPin
        // null.
        0 -> entryPin = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return SwitchProfile(
        entryPin = entryPin)
  }

  public override fun toJson(writer: JsonWriter, value_: SwitchProfile?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("entryPin")
    nullableStringAdapter.toJson(writer, value_.entryPin)
    writer.endObject()
  }
}
