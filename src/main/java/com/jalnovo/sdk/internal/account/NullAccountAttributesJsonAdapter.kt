/*
 * Reads and writes NullAccountAttributes as a JSON object with no properties: fromJson drains any
 * members and returns a fresh instance, and toJson emits an empty object.
 */
package com.jalnovo.sdk.internal.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class NullAccountAttributesJsonAdapter(moshi: Moshi) :
    JsonAdapter<NullAccountAttributes>() {
  /**
   * With no names listed, selectName returns -1 for every member, so all of them are skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  /**
   * Capacity 43 fits exactly: 21 prefix characters, 21 for the type name and 1 closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("NullAccountAttributes").append(')')
    }

  public override fun fromJson(reader: JsonReader): NullAccountAttributes {
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NullAccountAttributes()
  }

  public override fun toJson(writer: JsonWriter, value_: NullAccountAttributes?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }
}
