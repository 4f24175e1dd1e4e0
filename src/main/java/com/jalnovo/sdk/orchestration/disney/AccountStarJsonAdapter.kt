/*
 * Converts AccountStar to and from a JSON object whose isOnboarded key is required. Reading skips
 * unknown keys and fails if isOnboarded holds null or never appears; writing emits that single
 * key.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AccountStarJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AccountStar>() {
  private val options: JsonReader.Options = JsonReader.Options.of("isOnboarded")

  /**
   * The primitive boolean type is used because isOnboarded is non-nullable, unlike the boxed type
   * chosen in AccountParentalControlsJsonAdapter.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isOnboarded")

  /**
   * Capacity 33 is the exact length: 21 for the prefix, 11 for AccountStar and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("AccountStar").append(')')
  }

  override fun fromJson(reader: JsonReader): AccountStar {
    // Nullable only so that absence can be told apart from false; a false value is stored and
    // passes the check below.
    var isOnboarded: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> isOnboarded = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isOnboarded", "isOnboarded", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AccountStar(
        isOnboarded = isOnboarded ?: throw Util.missingProperty("isOnboarded", "isOnboarded",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AccountStar?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isOnboarded")
    booleanAdapter.toJson(writer, value_.isOnboarded)
    writer.endObject()
  }
}
