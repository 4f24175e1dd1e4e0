/*
 * Converts AccountParentalControls to and from a JSON object with one optional boolean key.
 * Reading skips any other key and leaves the flag null when the key is absent or holds null, so an
 * empty object is accepted; writing always passes that one key to the writer.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AccountParentalControlsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AccountParentalControls>() {
  private val options: JsonReader.Options = JsonReader.Options.of("isProfileCreationProtected")

  /**
   * javaObjectType gives the boxed Boolean, whose adapter accepts JSON null, matching the nullable
   * property.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isProfileCreationProtected")

  /**
   * Capacity 45 is the exact length: 21 for the prefix, 23 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("AccountParentalControls").append(')')
  }

  override fun fromJson(reader: JsonReader): AccountParentalControls {
    var isProfileCreationProtected: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> isProfileCreationProtected = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AccountParentalControls(
        isProfileCreationProtected = isProfileCreationProtected
    )
  }

  override fun toJson(writer: JsonWriter, value_: AccountParentalControls?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isProfileCreationProtected")
    nullableBooleanAdapter.toJson(writer, value_.isProfileCreationProtected)
    writer.endObject()
  }
}
